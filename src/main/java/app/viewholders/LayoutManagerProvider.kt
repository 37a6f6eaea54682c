package app.viewholders

import androidx.recyclerview.widget.RecyclerView

/**
 * A row holding its own list, handing out that list's layout manager.
 */
interface LayoutManagerProvider {
    val layoutManager: RecyclerView.LayoutManager
}
