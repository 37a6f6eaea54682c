/*
 * Holds one event row; creation wires both the row click and the favorite view's click, and
 * clearImages, from Bindable, empties both image views.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.EventItemBinding
import coil.clear
import ui.listeners.Bindable
import nu.veldezo.event_core.data.model.Event

class EventViewHolder(
    val binding: EventItemBinding,
    onEventClick: (Event) -> Unit,
    onFavoriteClick: (Event) -> Unit,
) : RecyclerView.ViewHolder(binding.root), Bindable {

    companion object {
        const val ITEM_TYPE = 0
    }

    init {
        setItemClick(onEventClick)
        setViewClick(binding.favorite, onFavoriteClick)
    }

    override fun clearImages() {
        // Cancels any pending Coil load first, so a late result cannot refill the view after it is
        // blanked.
        binding.image.clear()
        binding.image.setImageDrawable(null)

        binding.logo.clear()
        binding.logo.setImageDrawable(null)
    }
}
