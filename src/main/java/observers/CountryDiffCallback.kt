package observers

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares the adapter's current rows (continent headers and their countries) with newItems.
 * A continent row stays the same row while its continent does; reads the adapter's live list, so
 * the diff must run before items is replaced.
 */
class CountryDiffCallback(
    private val adapter: CountryAdapter,
    private val newItems: List<Any>,
) : DiffUtil.Callback() {

    override fun getOldListSize() = adapter.items.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = adapter.items[oldItemPosition]
        val newItem = newItems[newItemPosition]
        if (oldItem is ContinentItem && newItem is ContinentItem) return oldItem.continent == newItem.continent
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition] == newItems[newItemPosition]
}
