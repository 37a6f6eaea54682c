package adapter

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.Event

/** Compares the adapter's current events with the new list: same id is the same item. */
class ParticipantsDiffCallback(
    private val adapter: ParticipantsAdapter,
    private val newItems: List<Event>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = adapter.items.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition].id == newItems[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.items[oldItemPosition] == newItems[newItemPosition]
}
