/*
 * Holds a horizontal strip of events and, on creation, attaches its own LinearLayoutManager and
 * EventAdapter to the inner recycler. Adapter callbacks forward to the constructor callbacks, and
 * a selected event is passed on together with this holder, so the receiver can tell which strip it
 * came from.
 */
package app.ui.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBinding
import app.filter.category.ShowAllItem
import app.functions.BiFunction
import app.viewholders.LayoutManagerProvider
import nu.veldezo.event_core.data.model.Event
import sport.adapter.EventAdapter

class EventsViewHolder(
    val binding: RecyclerBinding,
    val onEventClick: Function1<Event, Unit>,
    val onEventSelected: BiFunction<EventsViewHolder, Event, Unit>,
    val onShowAll: Function1<ShowAllItem, Unit>,
) : RecyclerView.ViewHolder(binding.root), LayoutManagerProvider {

    /**
     * Horizontal and not reversed; it is exposed through LayoutManagerProvider.
     */
    override val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
    /**
     * Starts null and is not added to the recycler by this class.
     */
    var decoration: RecyclerView.ItemDecoration? = null
    val adapter = EventAdapter(
        { event -> onEventClick(event) },
        { onEventSelected.apply(this, it) },
        { showAllItem -> onShowAll(showAllItem) },
    )

    init {
        binding.recycler.setLayoutManager(layoutManager)
        binding.recycler.setAdapter(adapter)
    }

}
