/*
 * Builds one bitmap from a photo, a supplied overlay bitmap and a capture of a live view. The view
 * is prepared at 1024 by 1024, and both bitmaps are scaled to that size. The photo is mirrored for
 * LightPreset and rotated back by its rotation degrees. The three layers are then combined with
 * two overlayBitmaps calls.
 */
package app.selfie

import android.graphics.Bitmap
import android.view.View
import app.image.BitmapPhoto
import app.navigation.NavigationUtils

fun processPhotoDynamicOverlay(view: View, photo: BitmapPhoto, dynamicOverlay: Bitmap, facing: ImagePreset): Bitmap {
    // prepareView must run before captureView below reads the view.
    NavigationUtils.prepareView(view, 1024, 1024)

    val scaledPhoto = NavigationUtils.scaleBitmap(photo.bitmap, 1024, 1024)
    val scaledDynamicOverlay = NavigationUtils.scaleBitmap(dynamicOverlay, 1024, 1024)

    // Take a screenshot of the overlay view
    val dynamicOverlayCaptureBitmap = NavigationUtils.captureView(view)

    // Rotate the photo - mirror it first for the light preset
    val rotatedFixedOverlay = when (facing) {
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

    val scaledPhotoAndOverlay = NavigationUtils.overlayBitmaps(rotatedFixedOverlay, scaledDynamicOverlay)

    // The view capture is composed last, over the photo-and-overlay result.
    return NavigationUtils.overlayBitmaps(scaledPhotoAndOverlay, dynamicOverlayCaptureBitmap)
}
