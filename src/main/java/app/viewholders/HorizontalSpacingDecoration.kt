/*
 * Puts spacing pixels on the left of every item except the first, so gaps appear only between
 * neighbours in a horizontal list.
 */
package app.viewholders

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed reports NO_POSITION (-1), so, like position 0, it gets no offset.
        if (position > 0) outRect.left = spacing
    }
}
