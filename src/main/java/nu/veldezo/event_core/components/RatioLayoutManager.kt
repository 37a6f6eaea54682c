package nu.veldezo.event_core.components

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager that sizes each item to [ratio] of the list's width (height when
 * vertical), less the gaps set by [distributeItems].
 */
class RatioLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    var ratio = 1f

    private var gaps = 0

    /** Fits [count] items with [space] pixels between them in the list's size. */
    fun distributeItems(count: Int, space: Int) {
        ratio = 1f / count.coerceAtLeast(1)
        gaps = space * (count - 1).coerceAtLeast(0)
    }

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        val params = child.layoutParams
        if (orientation == HORIZONTAL) {
            params.width = ((width - paddingLeft - paddingRight - gaps) * ratio).toInt()
        } else {
            params.height = ((height - paddingTop - paddingBottom - gaps) * ratio).toInt()
        }
        super.measureChildWithMargins(child, widthUsed, heightUsed)
    }
}
