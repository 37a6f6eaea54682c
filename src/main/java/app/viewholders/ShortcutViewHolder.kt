package app.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTimelineInfoBinding
import app.extensions.setOnItemClick

/** A shortcut row of the explore screen; a tap passes the row's position on. */
class ShortcutViewHolder(val binding: ItemTimelineInfoBinding, onClick: (Int) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        setOnItemClick(onClick)
    }
}
