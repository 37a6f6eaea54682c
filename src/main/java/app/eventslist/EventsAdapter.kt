/*
 * Shows a paged list of events as a RecyclerView adapter. submitEvents replaces the whole list and
 * the next-page flag. While the flag is set, one trailing row of LOADING_TYPE follows the events.
 * Binding that row calls loadNextPage, so scrolling to the end asks for more. Event rows are bound
 * from the list by position.
 */
package app.eventslist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.EventItemBinding
import app.ui.adapters.EventViewHolder
import coil.load
import nu.veldezo.event_core.data.model.Event
import ui.progress.LoadingViewHolder

/**
 * Paged list of events: one row per event and, while a next page exists, a loading row at the
 * end that asks for that page when it is shown.
 */
class EventsAdapter(
    private val showEventNumbers: Boolean,
    private val onEventOpen: (Event) -> Unit,
    private val onEventFavorite: ((Event) -> Unit)?,
    private val loadNextPage: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var events: List<Event> = emptyList()
    private var hasNextPage = false

    @SuppressLint("NotifyDataSetChanged")
    fun submitEvents(events: List<Event>, hasNextPage: Boolean) {
        this.events = events
        this.hasNextPage = hasNextPage
        // Full rebind, because the new list is not diffed against the old one.
        notifyDataSetChanged()
    }

    /**
     * One extra row for the loading footer, e.g. 20 events with a next page gives 21 rows.
     */
    override fun getItemCount(): Int = events.size + if (hasNextPage) 1 else 0

    /**
     * Positions past the events can only be the footer, since at most one extra row exists.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < events.size) EventViewHolder.ITEM_TYPE else LOADING_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == EventViewHolder.ITEM_TYPE) {
            // A null favourite callback turns taps on the favourite into no-ops.
            EventViewHolder(
                EventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onEventOpen,
                { event -> onEventFavorite?.invoke(event) },
            )
        } else {
            LoadingViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EventViewHolder) {
            val event = events[position]
            holder.itemView.tag = event
            holder.binding.image.load(event.image)
            holder.binding.title.text = event.name
            holder.binding.logo.load(event.logo)
            holder.binding.favorite.isSelected = event.favourite
        } else {
            // Runs each time the footer is bound, so a rebind of the footer asks for the page
            // again.
            loadNextPage()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? EventViewHolder)?.clearImages()
    }

    companion object {
        /**
         * Any view type other than EventViewHolder.ITEM_TYPE creates a loading row, so this value
         * must differ from ITEM_TYPE. Otherwise the footer position would index past the events
         * list.
         */
        const val LOADING_TYPE = 1
    }
}
