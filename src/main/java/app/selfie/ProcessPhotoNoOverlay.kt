/*
 * Scales a photo to 1024 by 1024 and undoes its recorded rotation, mirroring it first when the
 * preset is LightPreset, with no overlay applied.
 */
package app.selfie

import android.graphics.Bitmap
import app.image.BitmapPhoto
import app.navigation.NavigationUtils

fun processPhotoNoOverlay(
    photo: BitmapPhoto,
    facing: ImagePreset,
): Bitmap {

    // The rotation is negated, so a photo with rotationDegrees 90 is rotated by -90f after
    // scaling.
    val scaledPhoto = NavigationUtils.scaleBitmap(photo.bitmap, 1024, 1024)

    // Rotate photo, mirroring it first for the light preset
    val processed = when (facing) {
        is ImagePreset.LightPreset ->
            NavigationUtils.rotateBitmap(
                NavigationUtils.mirrorBitmap(scaledPhoto),
                -photo.rotationDegrees.toFloat(),
            )

        is ImagePreset.DefaultPreset ->
            NavigationUtils.rotateBitmap(
                scaledPhoto,
                -photo.rotationDegrees.toFloat(),
            )
    }

    return processed
}
