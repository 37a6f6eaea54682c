/*
 * Spaces out the event detail list: each item after the one at adapter position 0 gets a top gap
 * equal to the small general spacing dimension, read from the sheet's resources.
 */
package app.event.detail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

class EventDetailItemDecoration(private val fragment: EventDetailBottomSheetFragment) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        // Offsets start at zero, so the first item and a view with no adapter position (-1) get no
        // gap.
        outRect.set(0, 0, 0, 0)
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = this.fragment.resources.getDimensionPixelSize(R.dimen.spacing_general_small)
        }
    }
}
