/*
 * Tells DiffUtil how ParticipantAdapter's current items relate to a new list, reading the old
 * items live from the adapter. Participants match by equality and share contents when ids agree;
 * marker strings never match, so a footer or empty marker is always removed and reinserted.
 */
package app.participants

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.Participant

class ParticipantDiffCallback(val oldAdapter: ParticipantAdapter, val newItems: MutableList<Any>) :
    DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldAdapter.items[oldItemPosition]
        val newItem = newItems[newItemPosition]

        return if (oldItem is Participant && newItem is Participant) {
            oldItem == newItem
        } else false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldAdapter.items[oldItemPosition]
        val newItem = newItems[newItemPosition]

        return if (oldItem is Participant && newItem is Participant) {
            oldItem.id == newItem.id
        } else false
    }

    override fun getNewListSize() = newItems.size

    override fun getOldListSize() = oldAdapter.items.size
}
