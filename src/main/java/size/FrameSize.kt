package size

/** The size of a camera frame: the camera library's resolution under the name camera.preview uses. */
typealias FrameSize = io.fotoapparat.parameter.Resolution
