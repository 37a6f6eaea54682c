/*
 * Reads a required Int setting through a getter the caller passes in and checks the value against
 * the allowed range. It throws when the getter yields null or a value outside the range.
 */
package camera.config

import io.fotoapparat.exception.camera.InvalidConfigurationException
import io.fotoapparat.exception.camera.UnsupportedConfigurationException
import kotlin.ranges.IntRange

object ConfigurationReader {

    @JvmStatic
    @Throws(InvalidConfigurationException::class, UnsupportedConfigurationException::class)
    fun readRequired(get: (IntRange) -> Int?, range: IntRange): Int {
        val value = get(range)

        return when {
            value == null -> throw UnsupportedConfigurationException(
                    "Jpeg quality",
                    range
            )
            // For a range of 0..100, a value of 101 throws InvalidConfigurationException and a
            // value of 100 is returned.
            !range.contains(value) -> throw InvalidConfigurationException(
                    value,
                    Int::class.javaObjectType,
                    range
            )
            else -> value
        }
    }
}
