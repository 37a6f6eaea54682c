/*
 * Holds a nullable Bitmap together with its rotation in degrees.
 */
package app.image

import android.graphics.Bitmap

data class BitmapPhoto(
    val bitmap: Bitmap?,
    val rotationDegrees: Int
)
