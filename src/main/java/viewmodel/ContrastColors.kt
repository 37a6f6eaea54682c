package viewmodel

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/** Black or white, whichever reads better on the given background colour. */
object ContrastColors {
    @JvmStatic
    fun from(color: Int): Int = if (ColorUtils.calculateLuminance(color) > 0.5) Color.BLACK else Color.WHITE
}
