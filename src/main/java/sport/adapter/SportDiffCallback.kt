/*
 * Compares a FixedSportAdapter's current sportCounts with a new list for DiffUtil. Rows count as
 * the same item when their sport matches, and as unchanged only when the whole SportCount is
 * equal. The old list is read live from the adapter, so the diff must be computed before the
 * adapter's list is replaced.
 */
package sport.adapter

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.SportCount

class SportDiffCallback(
    private val oldAdapter: FixedSportAdapter,
    private val newItems: List<SportCount>
) : DiffUtil.Callback() {
    override fun getNewListSize() = newItems.size

    override fun getOldListSize() = oldAdapter.sportCounts.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldAdapter.sportCounts[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // Equality covers the whole SportCount, so a sport whose event count went from 4 to 5 is
        // reported as changed.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldAdapter.sportCounts[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // Two rows with the same sport count as one item, even when their event counts differ.
        return oldItem.sport == newItem.sport
    }
}
