/*
 * Defines two fixed camera setups for Fotoapparat, each pairing a lens selector with a
 * CameraConfiguration; callers pick one object and read both of its properties.
 */
package app.selfie

import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.selector.aspectRatio
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.off
import io.fotoapparat.selector.single

/**
 * transform picks a lens from those available; single returns null when the wanted lens is absent.
 */
sealed class ImagePreset(val transform: (Iterable<LensPosition>) -> LensPosition?, val settings: CameraConfiguration) {
    object DefaultPreset : ImagePreset(single(LensPosition.Back),
        settings = CameraConfiguration(
            pictureResolution = aspectRatio(4f / 3, highestResolution(), 0.0),
            previewResolution = aspectRatio(4f / 3, highestResolution(), 0.0),
            previewFpsRange = highestFps(),
            flashMode = off(),
            focusMode = firstAvailable(single(FocusMode.ContinuousFocusPicture), autoFocus(), fixed()),
        ))

    object LightPreset : ImagePreset(single(LensPosition.Front),
        settings = CameraConfiguration(
            pictureResolution = aspectRatio(4f / 3, highestResolution(), 0.0),
            previewResolution = aspectRatio(4f / 3, highestResolution(), 0.0),
            previewFpsRange = highestFps(),
            flashMode = off(),
            focusMode = firstAvailable(fixed(), autoFocus()),
        ))
}
