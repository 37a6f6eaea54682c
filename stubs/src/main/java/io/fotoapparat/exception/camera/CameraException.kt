// Stand-in for io.fotoapparat:fotoapparat (not served by any registry here): the camera error type.
package io.fotoapparat.exception.camera

open class CameraException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
