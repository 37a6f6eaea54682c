/*
 * Dispatches the selfie screen's button taps, by the kind number given at construction, to the
 * fragment or its view model. The shutter hands the captured bitmap to PhotoCaptureCallback, and
 * the flip toggles between two image presets. Share hands the view model's bitmap to
 * saveImageTemp, and upload compresses that bitmap and sends it.
 */
package selfie

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.viewModelScope
import app.selfie.ImagePreset
import app.selfie.PhotoCaptureCallback
import app.selfie.PhotoUriCallback
import app.selfie.sendSelfie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.feature.selfie.SelfieFragment
import java.io.ByteArrayOutputStream

/**
 * The selfie screen's buttons: 0 back, 1 shutter, 2 flip camera, 3 confirmation back, 4 share,
 * 5 upload.
 */
class SelfieClickListener(private val fragment: SelfieFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        when (kind) {
            0, 3 -> fragment.handleBackPress()
            1 -> {
                fragment.camera.takePicture().toBitmap().whenAvailable(PhotoCaptureCallback(fragment))
            }
            2 -> {
                // Only the light preset flips back to the default; any other preset becomes the
                // light one.
                fragment.activePreset = if (fragment.activePreset == ImagePreset.LightPreset) {
                    ImagePreset.DefaultPreset
                } else {
                    ImagePreset.LightPreset
                }
                fragment.camera.switchTo(fragment.activePreset.transform, fragment.activePreset.settings)
            }
            4 -> viewModel.saveImageTemp(viewModel.bitmap.value, PhotoUriCallback(viewModel))
            5 -> {
                val bitmap = viewModel.bitmap.value ?: return
                viewModel.viewModelScope.launch {
                    // JPEG compression at quality 95 runs on the Default dispatcher, off the main
                    // thread, before the bytes are sent.
                    val bytes = withContext(Dispatchers.Default) {
                        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
                    }
                    sendSelfie(viewModel, bytes)
                }
            }
        }
    }
}
