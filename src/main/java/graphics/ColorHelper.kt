package graphics

import androidx.core.graphics.ColorUtils

/** A colour with another alpha (androidx ColorUtils.setAlphaComponent), as the tracking map's observer reads it. */
object ColorHelper {
    @JvmStatic fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
