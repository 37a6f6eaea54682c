/*
 * Wraps raw camera preview bytes in a PreviewFrame, gives it to every listener in insertion order,
 * then returns its buffer to the camera.
 */
package camera.preview

import android.hardware.Camera
import orientation.ImageOrientation
import size.FrameSize

class PreviewController(val camera: Camera) {
    val listeners = LinkedHashSet<(PreviewFrame) -> Unit>()
    var previewSize: FrameSize? = null
    var pixelFormat: ImageOrientation = ImageOrientation.Default.Orientation

    fun dispatchFrame(frame: ByteArray) {
        // previewSize must be set before the first frame; otherwise this throws
        // IllegalStateException.
        val size = previewSize ?: error("previewSize is null. Frame was not added?")
        val previewFrame = PreviewFrame(size, frame, pixelFormat.value)

        listeners.forEach { it(previewFrame) }
        // If a listener throws, this line is skipped and the buffer is not handed back.
        camera.addCallbackBuffer(previewFrame.buffer)
    }
}
