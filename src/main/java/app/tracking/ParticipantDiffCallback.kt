/*
 * Tells DiffUtil how the adapter's current participants map onto a new list. Rows match by id, and
 * a matched row is redrawn only when the two participants are unequal. It reads the adapter's list
 * live, so it must run before that list is replaced.
 */
package app.tracking

import androidx.recyclerview.widget.DiffUtil

import nu.veldezo.event_core.data.model.Participant

class ParticipantDiffCallback(
    val adapter: ParticipantAdapter,
    val newList: List<Participant>
) : DiffUtil.Callback() {
    override fun getOldListSize() = adapter.participants.size

    override fun getNewListSize() = newList.size

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return adapter.participants[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val old = adapter.participants[oldItemPosition]
        val new = newList[newItemPosition]
        return old.id == new.id
    }
}
