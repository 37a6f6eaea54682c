/*
 * Holds a race row's bindings and forwards clicks by position. The check mark is tinted once here,
 * since its colour does not change from row to row.
 */
package race.list

import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemRaceBinding
import events.SelectedEvent
import util.setOnPositionClickListener

class RaceViewHolder(
    val binding: ListItemRaceBinding,
    onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        setOnPositionClickListener(onItemClick)
        binding.check.imageTintList = SelectedEvent.primaryColorStateList
    }
}
