package app.splits

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.Split

/**
 * DiffUtil callback for [SplitAdapter]
 *
 * @param adapter The adapter that contains the current data
 * @param newList The new list of items
 */
class SplitDiffCallback(
    private val adapter: SplitAdapter,
    private val newList: List<Any>,
) : DiffUtil.Callback() {
    /**
     * Old size comes from adapter.items, so diffing must finish before the adapter swaps in
     * newList.
     */
    override fun getOldListSize(): Int = adapter.items.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition] == newList[newItemPosition]

    /**
     * Splits match by id so edited splits animate as changes; other items match only when equal.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = adapter.items[oldItemPosition]
        val new = newList[newItemPosition]
        return if (old is Split && new is Split) {
            old.id == new.id
        } else {
            old == new
        }
    }
}
