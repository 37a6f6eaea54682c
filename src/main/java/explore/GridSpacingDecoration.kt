/*
 * Spaces a two-per-column grid: positions 0 and 1 have no left gap, and odd positions get half
 * spacing on top.
 */
package explore

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.feature.explore.ExploreFragment

class GridSpacingDecoration(private val fragment: ExploreFragment) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val spacing = fragment.resources.getDimensionPixelSize(R.dimen.spacing_general_small)
        val position = parent.getChildAdapterPosition(view)

        // Horizontal
        if (position != 0 && position != 1) {
            outRect.left = spacing
        }

        // Vertical
        if (position % 2 == 1) {
            outRect.top = spacing / 2
        }
    }
}
