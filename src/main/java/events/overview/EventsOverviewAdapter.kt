/*
 * Fills the events overview list from the mixed `items` list. Each entry's runtime type picks a
 * view type, which picks a layout and holder, and `onBindViewHolder` casts the entry back to fill
 * that holder. Headers, horizontal event rows, sport strips and a country block send taps up as an
 * `EventFilterPreset` through `onFilterClick`, or through `onEventClick` and
 * `onAllCountriesClick`. Scroll positions of the nested recyclers are kept in `savedStates` by
 * adapter position: they are saved when a holder is recycled or an event is tapped, and restored
 * on the next bind. `items` is only read here, so whoever fills it must also notify the adapter.
 */
package events.overview

import adapters.EventCategoryDiffCallback
import adapters.SportAdapterDiffCallback
import sport.adapter.SportDiffCallback
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.blongho.country_data.Country
import com.blongho.country_data.World
import app.binding.CountryBinding
import app.binding.NumberBinding
import app.binding.RecyclerBinding
import events.tracx.mitjamaratosantapola.R
import app.filter.category.ShowAllItem
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.data.model.CountryCount
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventCategory
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.SportCount
import nu.veldezo.event_core.feature.events_overview.model.EventsOverviewHeaderType
import ui.listeners.Bindable
import app.viewholders.LayoutManagerProvider
import util.bindClick
import app.ui.adapters.CountryViewHolder
import app.ui.adapters.EventsViewHolder
import app.ui.adapters.InnerSpacingDecoration
import app.ui.adapters.LeadingSpacingDecoration
import app.ui.adapters.NumberViewHolder
import app.ui.adapters.SportsSelectViewHolder
import app.ui.adapters.SportsViewHolder
import app.ui.adapters.TrailingSpacingDecoration

class EventsOverviewAdapter(
    val compact: Boolean,
    val supportSports: List<Sport>,
    val onFilterClick: (Any?) -> Unit,
    val onAllCountriesClick: () -> Unit,
    val onEventClick: (Event) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are an `EventsOverviewHeaderType`, an `EventCategoryCollection`, or a List of
     * `SportCount` or `CountryCount`. Any other entry maps to INVALID_TYPE.
     */
    val items = mutableListOf<Any>()
    /**
     * States are keyed by adapter position, not by item, so after a reorder a saved state is
     * restored onto whatever row now sits at that position. Entries are overwritten here but never
     * removed.
     */
    val savedStates = SparseArray<Parcelable>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // A list is classed by its first element, so an empty list gets INVALID_TYPE. A
        // `SportCount` list of up to three entries, e.g. 3, maps to VIEW_TYPE_SPORT_SELECT, and
        // one of 4 or more maps to VIEW_TYPE_SPORTS.
        return when (val item = items[position]) {
            is List<*> -> {
                when (item.firstOrNull()) {
                    is SportCount -> if (item.size <= 3) VIEW_TYPE_SPORT_SELECT else VIEW_TYPE_SPORTS
                    is CountryCount -> VIEW_TYPE_COUNTRY
                    else -> RecyclerView.INVALID_TYPE
                }
            }
            is EventCategoryCollection -> VIEW_TYPE_EVENT_CATEGORY
            is EventsOverviewHeaderType -> VIEW_TYPE_HEADER
            else -> RecyclerView.INVALID_TYPE
        }
    }

    /**
     * Each branch inflates its layout and looks up its required children by ID, throwing
     * NullPointerException with the resource name if one is missing, then wires the holder's
     * callbacks to this adapter's. INVALID_TYPE and any other unknown type fall into the else
     * branch and get a country holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_events_overview_header, parent, false)
                val arrow = ViewBindings.findChildViewById<ImageView>(view, R.id.arrow)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.arrow)
                    )
                val text = ViewBindings.findChildViewById<TextView>(view, R.id.text)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text)
                    )

                // The click hands back a value that is cast to Int and used as an index into
                // `items`, so the entry there must still be a header. The SPORTS header maps to no
                // preset, so tapping it calls nothing.
                NumberViewHolder(NumberBinding(view as LinearLayout, arrow, text), onNumberClick = {
                    val index = it as Int
                    val headerType = items[index] as EventsOverviewHeaderType

                    val preset = when (headerType) {
                        EventsOverviewHeaderType.SPORTS -> null
                        EventsOverviewHeaderType.TODAY -> EventFilterPreset.Today
                        EventsOverviewHeaderType.UPCOMING -> EventFilterPreset.Upcoming
                        EventsOverviewHeaderType.FINISHED -> EventFilterPreset.Finished
                    }

                    if (preset != null) {
                        onFilterClick(preset)
                    }
                })
            }
            VIEW_TYPE_EVENT_CATEGORY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_horizontal_event_list, parent, false)
                val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.recycler)
                    )

                // The holder's `onEventClick` is forwarded straight to `onFilterClick`. An event
                // selection first saves this row's scroll state under its position, so a later
                // rebind can restore it, then reports the event.
                EventsViewHolder(RecyclerBinding(view as FrameLayout, recycler), onEventClick = {
                    onFilterClick(it)
                }, onEventSelected = { holder, event ->
                    savedStates.put(holder.bindingAdapterPosition, holder.layoutManager.onSaveInstanceState())
                    onEventClick(event)
                }, onShowAll = {
                    onFilterClick(
                        when ((it as ShowAllItem).category) {
                            EventCategory.TODAY -> EventFilterPreset.Today
                            EventCategory.UPCOMING -> EventFilterPreset.Upcoming
                            EventCategory.FINISHED -> EventFilterPreset.Finished
                        }
                    )
                })
            }
            // VIEW_TYPE_SPORTS (four or more sports) gets `SportsSelectViewHolder`, and
            // VIEW_TYPE_SPORT_SELECT (three or fewer) gets `SportsViewHolder`. Both report a
            // tapped Sport as a Sport preset.
            VIEW_TYPE_SPORTS -> {
                SportsSelectViewHolder(
                    RecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onSportClick = {
                        onFilterClick(EventFilterPreset.Sport(it as Sport))
                    }
                )
            }
            VIEW_TYPE_SPORT_SELECT -> {
                SportsViewHolder(
                    RecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onSportClick = {
                        onFilterClick(EventFilterPreset.Sport(it as Sport))
                    }
                )
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_countries, parent, false)
                val allCountriesButton =
                    ViewBindings.findChildViewById<EventButton>(view, R.id.allCountriesButton)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                view.resources.getResourceName(R.id.allCountriesButton)
                        )
                val bottomCircleHelper =
                    ViewBindings.findChildViewById<View>(view, R.id.bottomCircleHelper)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                view.resources.getResourceName(R.id.bottomCircleHelper)
                        )
                val countryContainer =
                    ViewBindings.findChildViewById<LinearLayout>(view, R.id.countryContainer)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                view.resources.getResourceName(R.id.countryContainer)
                        )

                // A tapped country is reported by its `alpha2` code. The clear button skips
                // `onFilterClick` and calls `onAllCountriesClick` instead.
                CountryViewHolder(
                    CountryBinding(
                        view as ConstraintLayout,
                        allCountriesButton,
                        bottomCircleHelper,
                        countryContainer
                    ),
                    onCountryClick = {
                        onFilterClick(EventFilterPreset.Country((it as Country).alpha2))
                    },
                    onClearClick = {
                        onAllCountriesClick()
                    }
                )
            }
        }

    /**
     * Only the first matching branch runs. A `LayoutManagerProvider` has its scroll state stored
     * under its current position and is not unbound here, while other `Bindable` holders are
     * unbound. A holder no longer tied to a position stores under `RecyclerView.NO_POSITION`.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is LayoutManagerProvider -> savedStates.put(
                holder.bindingAdapterPosition,
                holder.layoutManager.onSaveInstanceState()
            )
            is Bindable -> holder.unbind()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The holder type, not the item, picks the branch, so the item at `position` must have the
        // type its view type promised; a mismatch fails at the cast.
        when (holder) {
            is NumberViewHolder -> {
                val headerType = item as EventsOverviewHeaderType
                holder.binding.apply {
                    text.setText(headerType.titleRes)

                    // Only headers with an arrow are tappable. Otherwise the listener and the
                    // clickable and focusable flags are cleared, so a recycled view that once
                    // showed an arrow does not keep its click.
                    arrow.isVisible = headerType.showArrow
                    if (headerType.showArrow) {
                        holder.bindClick(holder.onNumberClick)
                    } else {
                        root.setOnClickListener(null)
                        root.isClickable = false
                        root.isFocusable = false
                    }
                }
            }
            is SportsSelectViewHolder -> {
                val sportCounts = item as List<SportCount>
                // This is the scroll state saved for this position; it is restored before the new
                // list is diffed in.
                val state = savedStates.get(position)

                val space =
                    holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_general)
                if (state != null) holder.layoutManager.onRestoreInstanceState(state)
                holder.binding.apply {
                    // The previous decoration is removed before a new one is added; otherwise
                    // every rebind would stack another spacing and widen the gaps.
                    holder.decoration?.let { recycler.removeItemDecoration(it) }
                    val decoration = InnerSpacingDecoration(space)
                    recycler.addItemDecoration(decoration)
                    holder.decoration = decoration
                }

                val sportAdapter = holder.adapter
                // The diff is calculated while the nested adapter still holds its old list, then
                // the new list is swapped in, then the updates are dispatched. This way the
                // notifications describe the change to the list the adapter now holds.
                DiffUtil.calculateDiff(
                    SportAdapterDiffCallback(
                        sportAdapter,
                        sportCounts
                    )
                )
                    .also {
                        sportAdapter.sportCounts.clear()
                        sportAdapter.sportCounts.addAll(sportCounts)
                    }
                    .dispatchUpdatesTo(sportAdapter)
            }
            is SportsViewHolder -> {
                val sportCounts = item as List<SportCount>
                val space =
                    holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_general_small)
                // The layout manager is given the item count and the small spacing before it is
                // attached to the recycler below. No saved scroll state is restored for this
                // holder type.
                holder.layoutManager.distributeItems(sportCounts.size, space)

                holder.binding.apply {
                    recycler.layoutManager = holder.layoutManager
                    holder.decoration?.let { recycler.removeItemDecoration(it) }
                    val decoration = TrailingSpacingDecoration(space)
                    recycler.addItemDecoration(decoration)
                    holder.decoration = decoration
                }

                val sportAdapter = holder.adapter
                DiffUtil.calculateDiff(
                    SportDiffCallback(
                        sportAdapter,
                        sportCounts
                    )
                )
                    .also {
                        sportAdapter.sportCounts.clear()
                        sportAdapter.sportCounts.addAll(sportCounts)
                    }
                    .dispatchUpdatesTo(sportAdapter)
            }
            is EventsViewHolder -> {
                val collection = item as EventCategoryCollection
                val state = savedStates.get(position)

                val space =
                    holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_general)
                if (state != null) holder.layoutManager.onRestoreInstanceState(state)
                holder.binding.apply {
                    holder.decoration?.let { recycler.removeItemDecoration(it) }
                    val decoration = LeadingSpacingDecoration(space)
                    recycler.addItemDecoration(decoration)
                    holder.decoration = decoration
                }

                val eventAdapter = holder.adapter
                // This is a new list, so appending a `ShowAllItem` leaves `collection.events`
                // unchanged.
                val events = mutableListOf<Any>(
                    *collection.events.toTypedArray()
                )

                // We only show "Show All" if there actually are more things to show
                if (collection.count > collection.events.size) {
                    // With count 12 and 5 loaded events, the row gets 6 items, the last a
                    // `ShowAllItem` carrying the category and 12. With count 5, it stays at 5
                    // items.
                    events += ShowAllItem(collection.category, collection.count)
                }

                DiffUtil.calculateDiff(
                    EventCategoryDiffCallback(
                        eventAdapter,
                        events
                    )
                )
                    .also {
                        // The order matches the sport rows: the old list is diffed against the new
                        // one, then replaced, then the updates are dispatched.
                        eventAdapter.items.clear()
                        eventAdapter.items.addAll(events)
                    }
                    .dispatchUpdatesTo(eventAdapter)
            }
            is CountryViewHolder -> {
                bindCountries(holder, item as List<CountryCount>)
            }
        }
    }

    /**
     * Rebuilds the country rows from scratch on each bind: all old rows are removed, then one
     * country row is inflated and added per `CountryCount`, in list order. An empty list leaves
     * the container empty.
     */
    private fun bindCountries(
        holder: CountryViewHolder,
        countries: List<CountryCount>,
    ) {
        holder.binding.apply {
            val context = root.context
            countryContainer.removeAllViews()
            countries.forEach { countryCount ->
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.country, countryContainer, false)
                countryContainer.addView(view)

                val eventsAmount =
                    ViewBindings.findChildViewById<TextView>(view, R.id.eventsAmount)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(R.id.eventsAmount)
                        )
                val flag =
                    ViewBindings.findChildViewById<ImageView>(view, R.id.flag)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(R.id.flag)
                        )
                ViewBindings.findChildViewById<CardView>(view, R.id.flagCard)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.flagCard)
                    )
                val name =
                    ViewBindings.findChildViewById<TextView>(view, R.id.name)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(R.id.name)
                        )
                val rootView = view as ConstraintLayout

                // The flag, the name and the click all look up the country by the same
                // `countryCount.country` value.
                flag.setImageResource(World.getCountryFrom(countryCount.country).flagResource)
                name.text = World.getCountryFrom(countryCount.country).localizedName
                // The event count both picks the plural form and fills it in; in English, 1
                // selects the singular string and 3 the plural with 3 shown.
                eventsAmount.text = context.resources.getQuantityString(
                    R.plurals.general_events_amount,
                    countryCount.eventCount,
                    countryCount.eventCount
                )

                // Each row's listener carries its own CountryCount.
                // app.contact.ClickListener(holder, countryCount) does this (its kind 5); it waits on other screens' classes.
                rootView.setOnClickListener { holder.onCountryClick(World.getCountryFrom(countryCount.country)) }
            }
        }
    }

    /**
     * View type numbers must stay distinct, since `onCreateViewHolder` branches on them. Only
     * VIEW_TYPE_SPORT_SELECT is visible outside this adapter.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_SPORTS = 2
        private const val VIEW_TYPE_EVENT_CATEGORY = 3
        private const val VIEW_TYPE_COUNTRY = 4
        const val VIEW_TYPE_SPORT_SELECT = 5
    }
}
