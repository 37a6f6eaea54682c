/*
 * Holds an ItemBinding row and wires item clicks to onClick when created.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBinding

class ChipViewHolder(val binding: ItemBinding, onClick: (Any?) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    init {
        setItemClick(onClick)
    }
}
