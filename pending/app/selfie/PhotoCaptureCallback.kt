package app.selfie

import android.graphics.Bitmap
import app.image.BitmapPhoto

import androidx.lifecycle.viewModelScope

import events.SelectedEvent
import app.log.Log

import kotlinx.coroutines.launch

import nu.veldezo.event_core.feature.selfie.SelfieFragment

class PhotoCaptureCallback(private val fragment: SelfieFragment) : Function1<BitmapPhoto?, Unit> {
    override operator fun invoke(photo: BitmapPhoto?) {
        // A null photo ends the callback with nothing processed or saved.
        val photo = photo ?: return
        fragment.viewModel.let { viewModel ->
            val context = fragment.requireContext()
            val camera = fragment.activePreset
            // Overlay and camera are read once here, so a pager swipe during processing can't
            // change what this photo gets.
            val overlay = viewModel.overlay

            viewModel.viewModelScope.launch {
                viewModel.awaitReady()

                val processed: Bitmap? = if (overlay != null) {
                    if (overlay.isDynamic) {
                        val overlayBitmap = viewModel.getOverlayFromUrl(context, overlay.url)
                        // If the overlay bitmap can't be fetched, processed becomes null, but it
                        // is still posted and saveImage still runs.
                        if (overlayBitmap != null) {
                            val participant = viewModel.participant.value
                            // Without participant details, a dynamic overlay is applied the same
                            // way as a static one.
                            if (participant?.details == null) {
                                viewModel.applyOverlay(photo, overlayBitmap, camera)
                            } else {
                                // Participant specific overlay drawn on top of the overlay image
                                val view = SelectedEvent.getDynamicOverlayData().getOverlayView(context, participant)
                                viewModel.applyDynamicOverlay(view, photo, overlayBitmap, camera)
                            }
                        } else null
                    } else {
                        val overlayBitmap = viewModel.getOverlayFromUrl(context, overlay.url)
                        if (overlayBitmap != null) {
                            viewModel.applyOverlay(photo, overlayBitmap, camera)
                        } else null
                    }
                } else {
                    viewModel.processNoOverlay(photo, camera)
                }

                viewModel.processedBitmap.value = processed
                Log.debug("SELFIE | Processing done. Saving started.")
                viewModel.saveImage()
            }

        }

    }

}
