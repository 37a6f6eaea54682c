/*
 * Diffs a new featured list against the adapter's current items, so it must run before items is
 * replaced.
 */
package explore

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.ListUpdate

class FeaturedDiffCallback(
    private val adapter: FeaturedAdapter,
    private val newItems: List<ListUpdate.Featured>
) : DiffUtil.Callback() {

    override fun getOldListSize() = adapter.items.size

    override fun getNewListSize() = newItems.size

    /**
     * Identity is plain equality, so an edited item counts as a removal plus an insertion, never a
     * change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        areContentsTheSame(oldItemPosition, newItemPosition)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        adapter.items[oldItemPosition] == newItems[newItemPosition]
}
