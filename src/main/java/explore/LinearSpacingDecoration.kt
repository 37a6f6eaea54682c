/*
 * Adds a left gap before every item except the first, so space appears only between items in a
 * horizontal list.
 */
package explore

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.feature.explore.ExploreFragment

class LinearSpacingDecoration(private val fragment: ExploreFragment) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val spacing = fragment.resources.getDimensionPixelSize(R.dimen.spacing_general_small)
        val position = parent.getChildAdapterPosition(view)

        // Horizontal
        if (position != 0) {
            outRect.left = spacing
        }
    }
}
