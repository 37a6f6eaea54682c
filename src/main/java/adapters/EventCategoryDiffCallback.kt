package adapters

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.Event
import sport.adapter.EventAdapter

/**
 * Diffs an overview row's events (and its "Show all" entry) against [newItems]. The adapter's list
 * must not be replaced before the diff is calculated.
 */
class EventCategoryDiffCallback(
    private val oldAdapter: EventAdapter,
    private val newItems: List<Any>
) : DiffUtil.Callback() {
    override fun getNewListSize() = newItems.size

    override fun getOldListSize() = oldAdapter.items.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldAdapter.items[oldItemPosition] == newItems[newItemPosition]

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldAdapter.items[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return if (oldItem is Event && newItem is Event) oldItem.id == newItem.id else oldItem == newItem
    }
}
