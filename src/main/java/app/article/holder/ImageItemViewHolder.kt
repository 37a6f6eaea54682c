/*
 * The whole item, not a child view, handles clicks through setItemClickListener, and the indicator
 * takes the event's primary color.
 */
package app.article.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNotificationBinding
import events.SelectedEvent
import app.util2.NavigationUtils

class ImageItemViewHolder(val binding: ItemNotificationBinding, onClick: (Any?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init {
        NavigationUtils.setItemClickListener(this, onClick)
        binding.indicator.imageTintList = SelectedEvent.primaryColorStateList
    }
}
