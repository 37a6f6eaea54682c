/*
 * Compares the header adapter's current items with a new list for DiffUtil. Rows are the same only
 * when they are equal, so an edited component shows up as a remove plus an insert. The old side is
 * read live from the adapter.
 */
package explore

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.ExploreHeaderComponent

/** Rows match when equal; the diff runs before the adapter's items are replaced. */
class HeaderDiffCallback(
    private val adapter: HeaderAdapter,
    private val newItems: List<ExploreHeaderComponent>,
) : DiffUtil.Callback() {
    override fun getOldListSize() = adapter.items.size
    override fun getNewListSize() = newItems.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        areContentsTheSame(oldItemPosition, newItemPosition)
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        adapter.items[oldItemPosition] == newItems[newItemPosition]
}
