package camera.preview

/** Hands one preview buffer to the controller's listeners. */
class FrameDispatchTask(private val controller: PreviewController, private val data: ByteArray) : Runnable {
    override fun run() = controller.dispatchFrame(data)
}
