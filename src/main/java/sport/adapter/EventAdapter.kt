/*
 * Shows a mixed list of events and show-all entries, choosing the holder by the item's type: a
 * ShowAllItem gets a text holder, anything else an event holder. Binding tags the item view with
 * its item. For an event it loads the image and logo and sets the name and favourite state.
 * Recycled event holders clear their images.
 */
package sport.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.EventItemBinding
import app.binding.ItemBinding
import app.filter.category.ShowAllItem
import app.ui.adapters.EventViewHolder
import app.ui.adapters.TextViewHolder
import coil.load
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Event

/**
 * One horizontal row of the events overview: events, then a "Show all" entry when there are more.
 * Callers change [items] directly and dispatch the updates themselves.
 */
class EventAdapter(
    private val onEventClick: (Event) -> Unit,
    private val onFavoriteClick: (Event) -> Unit,
    private val onShowAll: (ShowAllItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<Any> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is ShowAllItem) SHOW_ALL_TYPE else EventViewHolder.ITEM_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == SHOW_ALL_TYPE) {
            // The text holder's callback casts its argument to ShowAllItem before calling
            // onShowAll.
            TextViewHolder(ItemBinding.inflate(inflater, parent, false)) { onShowAll(it as ShowAllItem) }
        } else {
            EventViewHolder(EventItemBinding.inflate(inflater, parent, false), onEventClick, onFavoriteClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.tag = item
        // Both type checks must match; a holder whose item is of the other kind is left as it was.
        if (holder is EventViewHolder && item is Event) {
            holder.binding.image.load(item.image)
            holder.binding.title.text = item.name
            holder.binding.logo.load(item.logo)
            holder.binding.favorite.isSelected = item.favourite
        } else if (holder is TextViewHolder && item is ShowAllItem) {
            holder.binding.title.setText(R.string.events_overview_show_all)
            holder.binding.eventCount.text = item.count.toString()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? EventViewHolder)?.clearImages()
    }

    companion object {
        /**
         * SHOW_ALL_TYPE must differ from EventViewHolder.ITEM_TYPE, or onCreateViewHolder would
         * build a text holder for events too.
         */
        const val SHOW_ALL_TYPE = 1
    }
}
