package events.overview

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.EventCategoryCollection

/**
 * Diffs the overview's entries against [newItems]. The adapter's list must not be replaced before
 * the diff is calculated. Event collections of the same category are the same row.
 */
class EventsOverviewDiffCallback(
    private val oldAdapter: EventsOverviewAdapter,
    private val newItems: List<Any>
) : DiffUtil.Callback() {
    override fun getNewListSize() = newItems.size

    override fun getOldListSize() = oldAdapter.items.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldAdapter.items[oldItemPosition] == newItems[newItemPosition]

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldAdapter.items[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return when {
            oldItem is EventCategoryCollection && newItem is EventCategoryCollection -> oldItem.category == newItem.category
            oldItem is List<*> && newItem is List<*> -> oldItem.firstOrNull()?.javaClass == newItem.firstOrNull()?.javaClass
            else -> oldItem == newItem
        }
    }
}
