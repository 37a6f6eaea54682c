/*
 * Gives each RecyclerView item a top offset equal to the spacing_general dimension, read from the
 * fragment's resources on every offset query, and zero offset on the left, right and bottom sides.
 */
package app.ranking.filter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment

class SpacingItemDecoration(private val fragment: RankingFilterFragment) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        outRect.set(0, 0, 0, 0)
        // Space above each filter
        outRect.top = fragment.resources.getDimensionPixelSize(R.dimen.spacing_general)
    }
}
