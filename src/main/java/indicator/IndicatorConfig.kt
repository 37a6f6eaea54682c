package indicator

import com.rd.animation.type.AnimationType
import com.rd.draw.data.Orientation
import com.rd.draw.data.RtlMode

/**
 * A page indicator's settings, as read from its layout attributes: dot geometry, colours, count,
 * selection and animation.
 */
class IndicatorConfig {
    var radius = 0
    var padding = 0
    var stroke = 0
    var scaleFactor = 0f

    var unselectedColor = 0
    var selectedColor = 0

    var interactiveAnimation = false
    var autoVisibility = false
    var dynamicCount = false
    var fadeOnIdle = false

    var animationDuration = 0L
    var idleDuration = 0L
    var count = 0

    var selectedPosition = 0
    var selectingPosition = 0
    var lastSelectedPosition = 0

    var viewPagerId = -1

    var orientation: Orientation? = null
    var animationType: AnimationType? = null
    var rtlMode: RtlMode? = null

    /** The animation type, NONE when none is set. */
    fun resolveAnimationType(): AnimationType = animationType ?: AnimationType.NONE
}
