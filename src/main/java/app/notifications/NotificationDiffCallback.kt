/*
 * Supplies DiffUtil with the adapter's current items and a proposed new list. Only Notification
 * pairs can match: equal ids mean the same row, and full equality means unchanged content. Headers
 * and marker strings never match, so they are always removed and re-inserted.
 */
package app.notifications

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.Notification

class NotificationDiffCallback(
    val adapter: NotificationsAdapter,
    val newItems: List<Any>
) : DiffUtil.Callback() {
    /**
     * Reads adapter.items live, so the diff must be calculated before the adapter replaces its
     * items, as replaceItems does.
     */
    override fun getOldListSize() = adapter.items.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = adapter.items[oldItemPosition]
        val newItem = newItems[newItemPosition]

        return when {
            oldItem is Notification && newItem is Notification -> oldItem.id == newItem.id
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = adapter.items[oldItemPosition]
        val newItem = newItems[newItemPosition]

        return when {
            oldItem is Notification && newItem is Notification -> oldItem == newItem
            else -> false
        }
    }
}
