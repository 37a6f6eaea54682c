package camera.preview

import size.FrameSize

/** One preview frame: its size, the camera's image buffer and the rotation in degrees. */
class PreviewFrame(val size: FrameSize, val buffer: ByteArray, val rotation: Int)
