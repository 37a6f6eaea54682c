// Stand-in for io.fotoapparat:fotoapparat's selector functions (not served by any registry here):
// each picks one value from what the camera offers, or null when none fits.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import kotlin.math.abs

fun <T> single(value: T): (Iterable<T>) -> T? = { available -> value.takeIf { it in available } }

fun <T> firstAvailable(vararg selectors: (Iterable<T>) -> T?): (Iterable<T>) -> T? =
    { available -> selectors.asSequence().mapNotNull { it(available) }.firstOrNull() }

fun highestResolution(): (Iterable<Resolution>) -> Resolution? = { available -> available.maxByOrNull { it.area } }

/** Applies [selector] to the resolutions within [tolerance] (relative) of [aspectRatio]. */
fun aspectRatio(
    aspectRatio: Float,
    selector: (Iterable<Resolution>) -> Resolution?,
    tolerance: Double = 0.0
): (Iterable<Resolution>) -> Resolution? = { available ->
    selector(available.filter { abs(it.aspectRatio - aspectRatio) <= aspectRatio * tolerance + 1e-3 })
}

fun highestFps(): (Iterable<FpsRange>) -> FpsRange? = { available -> available.maxWithOrNull(compareBy({ it.max }, { it.min })) }

fun off(): (Iterable<Flash>) -> Flash? = single(Flash.Off)

fun autoFocus(): (Iterable<FocusMode>) -> FocusMode? = single(FocusMode.Auto)

fun fixed(): (Iterable<FocusMode>) -> FocusMode? = single(FocusMode.Fixed)
