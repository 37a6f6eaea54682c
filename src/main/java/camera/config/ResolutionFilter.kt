package camera.config

import io.fotoapparat.parameter.Resolution

/**
 * Accepts resolutions whose area does not exceed the area of the given [resolution].
 */
class ResolutionFilter(
        private val resolution: Resolution
) : (Resolution) -> Boolean {
    /**
     * Equal areas pass, so a candidate matching the limit is accepted.
     */
    override fun invoke(candidate: Resolution): Boolean =
            candidate.area <= resolution.area
}
