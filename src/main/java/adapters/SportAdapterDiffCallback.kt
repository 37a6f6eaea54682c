/*
 * DiffUtil callback between the adapter's current sportCounts and a new list.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.SportCount
import sport.adapter.SportAdapter

/**
 * [sport.adapter.SportDiffCallback] for the scrolling [SportAdapter]: identity is the sport alone.
 */
class SportAdapterDiffCallback(
    private val oldAdapter: SportAdapter,
    private val newItems: List<SportCount>
) : DiffUtil.Callback() {
    override fun getNewListSize() = newItems.size

    override fun getOldListSize() = oldAdapter.sportCounts.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldAdapter.sportCounts[oldItemPosition] == newItems[newItemPosition]

    /**
     * Rows for the same sport match even when the count changes. areContentsTheSame then marks the
     * row for rebinding instead of a remove and an insert.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldAdapter.sportCounts[oldItemPosition].sport == newItems[newItemPosition].sport
}
