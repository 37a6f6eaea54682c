/*
 * Receives camera preview callbacks and submits a FrameDispatchTask with the controller and bytes
 * to the frame-processing executor.
 */
package camera.preview

import android.hardware.Camera
import executor.CameraExecutors

class PreviewFrameForwarder(
    val controller: PreviewController,
) : Camera.PreviewCallback {
    override fun onPreviewFrame(data: ByteArray, camera: Camera?) {
        CameraExecutors.frameProcessingExecutor.execute(FrameDispatchTask(controller, data))
    }
}
