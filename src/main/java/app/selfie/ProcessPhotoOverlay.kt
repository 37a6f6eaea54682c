package app.selfie

import android.graphics.Bitmap
import app.image.BitmapPhoto
import app.navigation.NavigationUtils

/**
 * Only the photo is mirrored and rotated, so the overlay keeps its own orientation.
 */
fun processPhotoOverlay(photo: BitmapPhoto, fixedOverlay: Bitmap, facing: ImagePreset): Bitmap {
    val scaledPhoto = NavigationUtils.scaleBitmap(photo.bitmap, 1024, 1024)
    // Scaled to the same 1024 by 1024 bounds as the photo so both layers line up.
    val scaledFixedOverlay = NavigationUtils.scaleBitmap(fixedOverlay, 1024, 1024)

    // Rotate the photo - mirror it first for the light preset
    val rotatedPhoto = when (facing) {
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

    // Overlay the photo with the fixed overlay (no mirror)
    return NavigationUtils.overlayBitmaps(rotatedPhoto, scaledFixedOverlay)
}
