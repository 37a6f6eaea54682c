package ui.listeners

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Smooth-scrolls so that the target item ends at the top of the list. */
open class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}

/** A [TopSmoothScroller] already aimed at [position]. */
class PositionScroller(context: Context, position: Int) : TopSmoothScroller(context) {
    init {
        targetPosition = position
    }
}

typealias ItemSmoothScroller = PositionScroller
