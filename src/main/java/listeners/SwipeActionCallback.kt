package listeners

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Swipe (and no drag) on list rows; each swiped row goes to [listener] with its position. */
class SwipeActionCallback(dragDirs: Int, swipeDirs: Int, private val listener: Listener) :
    ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    interface Listener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) =
        listener.onSwiped(viewHolder, direction, viewHolder.bindingAdapterPosition)
}
