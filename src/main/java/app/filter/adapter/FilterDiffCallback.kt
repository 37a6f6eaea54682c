/*
 * Lets DiffUtil compare the filter adapter's current rows with new ones. Rows with the same filter
 * key count as one item, and equal data class values mean unchanged content.
 */
package app.filter.adapter

import androidx.recyclerview.widget.DiffUtil

/** Diffs the filter adapter's current rows (old) against [newItems]. */
class FilterDiffCallback(
    private val adapter: EventFilterAdapter,
    private val newItems: List<FilterItem<*>>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = adapter.items.size
    override fun getNewListSize(): Int = newItems.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition].kind == newItems[newItemPosition].kind
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition] == newItems[newItemPosition]
}
