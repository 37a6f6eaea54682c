/*
 * Holds one race row's binding and registers onItemClick through setItemClickListener at creation,
 * reporting a tapped row's position as an Int.
 */
package app.participants

import androidx.recyclerview.widget.RecyclerView
import app.binding.HorizontalRaceItemBinding
import app.extensions.setItemClickListener

class RaceViewHolder(
    val binding: HorizontalRaceItemBinding,
    onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        setItemClickListener(onItemClick)
    }
}
