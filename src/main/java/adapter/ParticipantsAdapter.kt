/*
 * RecyclerView adapter that draws each Event in items into an EventViewHolder card. It forwards
 * clicks to the two callbacks and asks for the next page when the last row is bound.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.EventItemBinding
import app.ui.adapters.EventViewHolder
import coil.load
import nu.veldezo.event_core.data.model.Event

/**
 * The global profile's row of the user's events: one card per event, opened on click, with a
 * favourite toggle. The list is filled through [items] and a [ParticipantsDiffCallback] result.
 */
class ParticipantsAdapter(
    private val onEventOpen: (Event) -> Unit,
    private val onEventFavorite: ((Event) -> Unit)?,
    private val loadNextPage: (() -> Unit)?,
) : RecyclerView.Adapter<EventViewHolder>() {

    /**
     * ParticipantsDiffCallback reads this list as the old side of a diff.
     */
    @JvmField val items: MutableList<Event> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder =
        EventViewHolder(
            EventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onEventOpen,
            { event -> onEventFavorite?.invoke(event) },
        )

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = items[position]
        holder.itemView.tag = event
        holder.binding.image.load(event.image)
        holder.binding.title.text = event.name
        holder.binding.logo.load(event.logo)
        holder.binding.favorite.isSelected = event.favourite
        // Runs on each bind of the last position, rebinds included, so loadNextPage can be called
        // more than once for the same page.
        if (position == items.size - 1) loadNextPage?.invoke()
    }

    override fun onViewRecycled(holder: EventViewHolder) {
        holder.clearImages()
    }
}
