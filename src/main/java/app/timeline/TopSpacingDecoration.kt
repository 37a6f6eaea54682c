/*
 * Gives every row the same top offset: the small general spacing, read once from resources in
 * pixels when the decoration is created.
 */
package app.timeline

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import events.tracx.mitjamaratosantapola.R

/** Space above every row of the timeline list. */
class TopSpacingDecoration(recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    private val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_general_small)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = spacing
    }
}
