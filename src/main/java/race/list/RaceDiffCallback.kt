/*
 * Diffs the adapter's current races against a new list: rows match by race id, and a matched row
 * is redrawn only when the two races are unequal.
 */
package race.list

import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.Race

class RaceDiffCallback(private val adapter: RaceAdapter, private val newList: List<Race>) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = adapter.races[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.id == newItem.id
    }

    override fun getOldListSize(): Int = adapter.races.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses ==, so equality is whatever Race defines.
        return adapter.races[oldItemPosition] == newList[newItemPosition]
    }

}
