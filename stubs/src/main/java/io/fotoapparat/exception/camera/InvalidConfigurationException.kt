// Stand-in for io.fotoapparat:fotoapparat (not served by any registry here): a configured value
// outside what the camera supports.
package io.fotoapparat.exception.camera

class InvalidConfigurationException(value: Any?, klass: Class<*>, supportedParameters: Any?) : CameraException(
    "Invalid ${klass.simpleName} value: $value. Supported: $supportedParameters."
)
