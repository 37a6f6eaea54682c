package app.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTimelineSponsorBinding
import app.extensions.setOnItemClick

/** A sponsor row; a tap passes the row's position on. */
class SponsorViewHolder(val binding: ItemTimelineSponsorBinding, onClick: (Int) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        setOnItemClick(onClick)
    }
}
