package app.module

import kotlin.math.roundToInt

object ApplicationModule {

    /** A 0..1 fraction as a 0..100 progress value. */
    @JvmStatic
    fun toProgress(fraction: Double): Int = (fraction * 100).roundToInt()
}
