// Stand-in for io.fotoapparat:fotoapparat (not served by any registry here): a setting the camera
// has no value for.
package io.fotoapparat.exception.camera

class UnsupportedConfigurationException(configurationName: String, supportedRange: Any?) : CameraException(
    "$configurationName configuration is not supported. Supported: $supportedRange."
)
