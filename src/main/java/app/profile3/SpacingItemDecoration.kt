/*
 * Adds a fixed left gap before each RecyclerView item except the first; position 0 and
 * NO_POSITION, which is -1, get no offset because only positions above zero qualify.
 */
package app.profile3

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * Applies the spacing to items except the first one.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            outRect.left = spacing
        }
    }
}
