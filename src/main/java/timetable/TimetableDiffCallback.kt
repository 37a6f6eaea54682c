/*
 * Tells DiffUtil how the adapter's current items differ from a newly sorted list, comparing rows
 * with equals.
 */
package timetable

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.TimetableItem

class TimetableDiffCallback(
    val adapter: TimetableAdapter,
    val newItems: List<TimetableItem>,
) : DiffUtil.Callback() {

    /**
     * Identity is plain equality, so an item with any changed field is dispatched as a removal
     * plus an insertion rather than a change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areContentsTheSame(oldItemPosition, newItemPosition)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition] == newItems[newItemPosition]

    override fun getOldListSize(): Int = adapter.items.size

    override fun getNewListSize(): Int = newItems.size
}
