/*
 * Feeds a RecyclerView of event filter rows, one per FilterItem in items, using each item's
 * EventFilterKey ordinal as the view type so onCreateViewHolder can build the matching sport,
 * country, distance, race-state or date-range holder. Each holder is created with a callback that
 * copies the adapter's filter field with one property replaced and passes the result to
 * onFilterChanged. The code here never assigns filter, so the owner has to store each new state
 * back into filter and refresh items, or the next change is built on the old state.
 * onBindViewHolder pushes each item's value back into its views. In the date-text, distance and
 * race-state rows it first detaches or replaces listeners, so that setting values from code is not
 * reported as a user change. Expanded state lives in expandedKeys and is toggled through
 * onExpanded, which the sport and date-range holders receive.
 */
package app.filter.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ItemEventFilterCountryBinding
import app.binding.ItemEventFilterDateRangeBinding
import app.binding.ItemEventFilterRaceStateBinding
import app.binding.ItemEventFilterSportDistanceBinding
import app.circuitbreaker.ClickHandler
import app.contact.ClickListener
import app.country.CountryClickListener
import app.country.CountryTextChangedListener
import app.country.CountryViewHolder
import app.country.DateRangeTextWatcher
import app.country.DateRangeViewHolder
import app.country.DistanceTouchListener
import app.country.DistanceViewHolder
import app.country.RaceStateCheckedChangeListener
import app.country.RaceStateViewHolder
import app.country.RangeSliderListener
import app.country.SportsViewHolder
import app.extensions.onTextChanged
import app.filter.state.FilterState
import com.blongho.country_data.Country
import com.google.android.material.slider.RangeSlider
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.components.SwitchItem
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey
import java.time.LocalDate
import java.time.ZoneId
import java.util.Objects
import kotlin.math.max
import kotlin.math.min

/**
 * fragmentManager is used only to show the date-range picker, supportedSports goes to the
 * SportsViewHolder, and onFilterChanged receives every new FilterState built by the row callbacks.
 */
class EventFilterAdapter(
    val fragmentManager: FragmentManager,
    // Which sports can we filter on?
    val supportedSports: List<Sport>,
    @JvmField val allowMultipleSelection: Boolean,
    val onFilterChanged: (FilterState) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Current changes to filter
    @JvmField var filter = FilterState()

    // Filter items shown in list
    @JvmField val items: MutableList<FilterItem<*>> = mutableListOf()

    // Keep track of expanded filter items
    @JvmField val expandedKeys: MutableList<EventFilterKey> = mutableListOf()

    // Toggle the expanded state of a filter item
    val onExpanded: (key: EventFilterKey) -> Unit = { key ->
        if (!expandedKeys.contains(key)) {
            // Adding only when absent keeps each key in the list at most once, so the single
            // remove on the next toggle really collapses it.
            expandedKeys.add(key)
        } else {
            expandedKeys.remove(key)
        }
    }

    // A filter item is expanded when opened by the user or when it has a value
    fun FilterItem<*>.isExpanded(): Boolean {
        // While value is non-null the item counts as expanded whatever expandedKeys holds, so the
        // header toggle only shows an effect for items without a value.
        return expandedKeys.contains(kind) || value != null
    }


    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The key's ordinal is the view type, and onCreateViewHolder switches on the same
        // ordinals, so the two stay in step even if the enum is reordered.
        return items[position].kind.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Minus marks an expanded section and plus a collapsed one, in both the sport and
        // date-range rows.
        val expandedIcon = R.drawable.ic_minus_small
        val collapsedIcon = R.drawable.ic_plus_small
        when (holder) {
            is SportsViewHolder -> {
                // The sport list is visible only while the item is expanded, and the header click
                // goes through ClickListener with the holder and item.
                val isExpanded = item.isExpanded()
                holder.binding.sportRecycler.isVisible = isExpanded
                holder.binding.plusMinusIcon.setImageResource(
                    if (isExpanded) expandedIcon else collapsedIcon
                )
                holder.binding.sportHeader.setOnClickListener(
                    ClickListener(holder, item)
                )
                // Mark the supported sports that are in the selected sports list
                val adapter = holder.sportAdapter
                // Unchecked cast: the sport item's value is taken as a List<Sport> or null, and
                // null is treated as an empty selection, so every row is unselected.
                val allSelectedSports = (item.value as List<Sport>?) ?: emptyList()
                // Rows come from the holder's own sports list minus Sport.UNKNOWN, each marked
                // selected when it is in the value; a value holding one sport marks just that row.
                val newSports = holder.sports
                    .filterNot { it == Sport.UNKNOWN }
                    .map {
                        SportItem(
                            sport = it,
                            isSelected = allSelectedSports.contains(it),
                        )
                    }

                // calculateDiff runs synchronously and gets the adapter before its list is
                // cleared, so it can still compare against the rows being shown. The list is then
                // replaced and only the computed changes are dispatched, instead of a full
                // refresh.
                val diffResult = DiffUtil.calculateDiff(
                    SportDiffCallback(adapter, newSports)
                )
                adapter.supportedSports.clear()
                adapter.supportedSports.addAll(newSports)
                diffResult.dispatchUpdatesTo(adapter)
            }

            is CountryViewHolder -> {
                // The same CountryClickListener type serves the text field with 0 and the clear
                // icon with 1, told apart only by that argument.
                holder.binding.editText.setOnClickListener(
                    CountryClickListener(holder, 0)
                )
                // The stored country is written before this bind's text-changed listener is added,
                // so it never reaches that new listener; a null country leaves the field empty.
                holder.binding.editText.setText((item.value as Country?)?.localizedName ?: "")
                holder.binding.editText.onTextChanged(CountryTextChangedListener(holder))
                // The trailing icon and the clear icon swap: with no country only iconImageView
                // shows, and with a country only the clear icon shows.
                holder.binding.iconImageView.isVisible =
                    item.value == null

                holder.binding.clearIconImageView.setImageTintList(
                    ColorStateList.valueOf(
                        com.google.android.material.color.MaterialColors.getColor(
                            holder.binding.clearIconImageView,
                            com.blongho.country_data.R.attr.colorPrimary
                        )
                    )
                )
                holder.binding.clearIconImageView.setOnClickListener(
                    CountryClickListener(holder, 1)
                )
                holder.binding.clearIconImageView.isGone = item.value == null
            }

            is DateRangeViewHolder -> {
                // isCustomRange is true only when the selected range is flagged isPreset, so a
                // preset selection takes the empty-picker and placeholder paths below. A null
                // value gives false.
                val selectedRange = item.value as DateRange?
                val isCustomRange = selectedRange?.isPreset ?: false
                val isExpanded = item.isExpanded()
                holder.binding.dateContent.isVisible = isExpanded
                holder.binding.plusMinusIcon.setImageResource(
                    if (isExpanded) expandedIcon else collapsedIcon
                )
                holder.binding.dateHeader.setOnClickListener(
                    ClickListener(holder, item)
                )
                // A non-preset range pre-fills the picker with its own start and end, and both are
                // null when no range is set.
                val picker = if (isCustomRange) {
                    holder.setupPicker(startDate = null, endDate = null)
                } else {
                    holder.setupPicker(
                        startDate = (item.value as DateRange?)?.start,
                        endDate = (item.value as DateRange?)?.end
                    )
                }

                val adapter = holder.rangeAdapter

                // Midnight UTC on month 1, day 1 of the current year; the year comes from
                // LocalDate.now(), which reads the device's default time zone.
                val seasonStart =
                    LocalDate.now().withMonth(1).withDayOfMonth(1)
                        .atStartOfDay(ZoneId.of("UTC"))
                // Four preset quarters, each ending one second before the next starts: month 1 to
                // the last second of month 3, then 4 to 6, then 7 to 9. The last one runs from
                // month 10 to one second before month 1 of the next year.
                val predefinedRanges = listOf(
                    DateRange(
                        start = seasonStart,
                        end = seasonStart.withMonth(4).minusSeconds(1),
                        isPreset = true
                    ),
                    DateRange(
                        start = seasonStart.withMonth(4),
                        end = seasonStart.withMonth(7).minusSeconds(1),
                        isPreset = true
                    ),
                    DateRange(
                        start = seasonStart.withMonth(7),
                        end = seasonStart.withMonth(10).minusSeconds(1),
                        isPreset = true
                    ),
                    DateRange(
                        start = seasonStart.withMonth(10),
                        end = seasonStart.plusYears(1).withMonth(1).minusSeconds(1),
                        isPreset = true
                    )
                )
                // The selection is handed to the range adapter before the list update, so it is
                // already in place when the dispatched changes rebind rows.
                adapter.selected = (item.value as DateRange?)

                val rangeCallback =
                    DateRangeDiffCallback(adapter, predefinedRanges)

                // Same order as the sport list: diff first while the adapter still holds its old
                // ranges, then replace the list, then dispatch.
                val diffResult = DiffUtil.calculateDiff(rangeCallback)
                adapter.ranges.clear()
                adapter.ranges.addAll(predefinedRanges)
                diffResult.dispatchUpdatesTo(adapter)

                // Tapping the custom-range area passes this bind's picker to ClickListener, set up
                // either with the custom range or empty for a preset.
                holder.binding.customRangeContainer.setOnClickListener(
                    ClickListener(holder, picker)
                )

                if (!isCustomRange) {
                    val context = holder.binding.dateText.context
                    // A custom range is shown as the entries of toList(), each formatted as dd MMM
                    // yyyy and joined by the localized till string; with no range, the
                    // custom-range placeholder is shown.
                    val text = (item.value as DateRange?)
                        ?.toList()?.joinToString(
                            separator = " ${context.getString(R.string.date_range_till)} "
                        ) {
                            it.toString(
                                pattern = "dd MMM yyyy"
                            )
                        }
                        ?: context.getString(R.string.event_filter_date_range_custom_range_placeholder)
                    (holder.binding.dateText.getTag(R.id.dateText) as? DateRangeTextWatcher)
                        ?.let { holder.binding.dateText.removeTextChangedListener(it) }
                    // The previous bind's watcher, found through the view tag, was removed just
                    // above, and the new one is attached only after this setText. That keeps the
                    // text set from code away from every watcher and stops watchers piling up on a
                    // recycled view.
                    holder.binding.dateText.text = text
                    val dateTextWatcher = DateRangeTextWatcher(holder)
                    // The tag keyed by R.id.dateText holds the current watcher so that the next
                    // bind can find and remove it.
                    holder.binding.dateText.setTag(R.id.dateText, dateTextWatcher)
                    holder.binding.dateText.addTextChangedListener(dateTextWatcher)

                    // isInvisible keeps the icon's space in the layout while a range is set and
                    // the clear icon becomes visible.
                    holder.binding.iconImageView.isInvisible = item.value != null

                    holder.binding.clearIconImageView.setImageTintList(
                        ColorStateList.valueOf(
                            com.google.android.material.color.MaterialColors.getColor(
                                holder.binding.clearIconImageView,
                                com.blongho.country_data.R.attr.colorPrimary
                            )
                        )
                    )
                    // Here the clear icon is handled by ClickHandler with the holder, not by the
                    // CountryClickListener used in the country row.
                    holder.binding.clearIconImageView.setOnClickListener(
                        ClickHandler(holder)
                    )
                    holder.binding.clearIconImageView.isGone = item.value == null
                } else {
                    // A preset selection shows the placeholder with the trailing icon visible and
                    // no clear icon; the watcher attached by an earlier bind stays in place on
                    // this path.
                    holder.binding.dateText.setText(R.string.event_filter_date_range_custom_range_placeholder)
                    holder.binding.iconImageView.isVisible = true
                    holder.binding.clearIconImageView.isGone = true
                }
            }

            is DistanceViewHolder -> {
                val rangeSlider = holder.binding.slider
                // Recycled holders keep the listeners of their earlier bind, and clearing both
                // kinds here leaves exactly one of each after the adds below.
                rangeSlider.clearOnChangeListeners()
                rangeSlider.clearOnSliderTouchListeners()
                // A distance filter counts as set only for a non-empty collection; null or an
                // empty list gives colorOnBackground thumbs instead of colorPrimary.
                val isFilterAvailable = ((item.value as Collection<*>?)?.isNotEmpty()
                    ?: false)
                rangeSlider.thumbTintList = ColorStateList.valueOf(
                    if (isFilterAvailable) {
                        com.google.android.material.color.MaterialColors.getColor(
                            rangeSlider,
                            com.blongho.country_data.R.attr.colorPrimary
                        )
                    } else {
                        com.google.android.material.color.MaterialColors.getColor(rangeSlider, R.attr.colorOnBackground)
                    }
                )
                // Bounds are fixed at 1 to 200 and set before setValues, whose values have to fall
                // inside them.
                rangeSlider.valueFrom = 1f
                rangeSlider.valueTo = 200f

                rangeSlider.addOnChangeListener(RangeSliderListener(holder, rangeSlider))
                rangeSlider.addOnSliderTouchListener(DistanceTouchListener(holder))
                val filterDistance = (item.value as List<Int>?)
                // The first and last elements place the thumbs, so a one-element list such as [30]
                // puts both at 30. Null or an empty list spans the full 1 to 200.
                val from: Float =
                    filterDistance?.firstOrNull()?.toFloat() ?: rangeSlider.valueFrom
                val to: Float = filterDistance?.lastOrNull()?.toFloat() ?: rangeSlider.valueTo

                // Keep both thumbs inside the slider bounds, at least 5 apart when they cross
                rangeSlider.setValues(
                    listOf(
                        if (rangeSlider.valueFrom <= from && from <= to) {
                            // An in-order value inside the bounds is kept as is: from 10 and to 50
                            // give thumbs at 10 and 50.
                            from
                        } else {
                            if (to <= from && from <= rangeSlider.valueTo) {
                                // Crossed values: from 50 and to 10 put this thumb at max(1, 10 -
                                // 5) = 5, and the second at min(200, 50 + 5) = 55.
                                max(rangeSlider.valueFrom, to - 5)
                            } else {
                                // Any other case uses the lower bound; from 0 with to 50 gives a
                                // first thumb of 1 while the second stays at 50.
                                rangeSlider.valueFrom
                            }
                        },
                        if (from <= to && to <= rangeSlider.valueTo) {
                            to
                        } else {
                            if (rangeSlider.valueFrom <= to && to <= from) {
                                min(rangeSlider.valueTo, from + 5)
                            } else {
                                // A to beyond the upper bound is clamped: to 300 with from 10
                                // gives a second thumb of 200 while the first stays at 10.
                                rangeSlider.valueTo
                            }
                        }
                    )
                )
            }

            is RaceStateViewHolder -> {
                // The switch is on only for a list holding exactly one entry, RaceState.AFTER;
                // null, empty or longer lists leave it off.
                val checked =
                    with(item.value as List<RaceState>?) {
                        (this != null
                                && size == 1
                                && contains(RaceState.AFTER))
                    }
                // The listener is removed before setChecked and reattached after it, so restoring
                // the bound state cannot reach RaceStateCheckedChangeListener and push a change
                // back through onFilterChanged.
                holder.binding.switchItem.setOnCheckedChangeListener(null)
                holder.binding.switchItem.setChecked(checked = checked)
                holder.binding.switchItem.setOnCheckedChangeListener(RaceStateCheckedChangeListener(holder))
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Matches the ordinals from getItemViewType, and every ordinal not listed here falls
        // through to the date-range branch.
        return when (viewType) {
            // Return view holder to show sports
            EventFilterKey.SPORT.ordinal -> {
                // Toggles one sport in a copy of filter's sports, read at tap time: a selected
                // sport is removed and any other is added. An emptied selection is stored as null,
                // the same as never having chosen a sport.
                val sports: (SportItem) -> Unit = { item ->
                    // Use existing or new list
                    val selection: MutableList<Sport> = filter.sports?.toMutableList() ?: mutableListOf()
                    if (selection.contains(item.sport)) {
                        selection.remove(item.sport)
                    } else {
                        selection.add(item.sport)
                    }

                    onFilterChanged(filter.copy(sports = if (selection.isEmpty()) null else selection))
                }
                // Inflated with attachToRoot false, because RecyclerView attaches each holder's
                // view itself.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_event_filter_sport, parent, false)
                // missingId is set to each child's id before it is looked up, so a failed lookup
                // leaves it naming that child for the exception below.
                var missingId = R.id.plusMinusIcon
                val plusMinusIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.plusMinusIcon)
                if (plusMinusIcon != null) {
                    // The layout root must be a LinearLayout, or the cast throws
                    // ClassCastException; it fills two slots of the binding.
                    val root = view as LinearLayout
                    missingId = R.id.sportHeader
                    val sportHeader = ViewBindings.findChildViewById<LinearLayout>(view, R.id.sportHeader)
                    if (sportHeader != null) {
                        missingId = R.id.sportRecycler
                        val sportRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.sportRecycler)
                        if (sportRecycler != null) {
                            val binding = ItemEventFilterSportDistanceBinding(
                                root,
                                plusMinusIcon,
                                root,
                                sportHeader,
                                sportRecycler
                            )
                            // The holder gets supportedSports, the shared onExpanded toggle and
                            // the sport toggle lambda above.
                            return SportsViewHolder(binding, supportedSports, onExpanded, sports)
                        }
                    }
                }
                // Reached only when a required child is absent from the inflated layout; the
                // message names the first one that was not found.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // Return view holder to show country
            EventFilterKey.COUNTRY.ordinal -> {
                // Replaces only the country in a copy of the current filter, and a null country
                // clears it.
                val onValueChanged: (Country?) -> Unit = { country ->
                    onFilterChanged(filter.copy(country = country))
                }
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_event_filter_country, parent, false)
                // Children are looked up in a fixed order starting with the clear icon, and the
                // first missing one ends the chain.
                var missingId = R.id.clear_icon_image_view
                val clearIconImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.clear_icon_image_view)
                if (clearIconImageView != null) {
                    missingId = R.id.countryHeader
                    val countryHeader = ViewBindings.findChildViewById<LinearLayout>(view, R.id.countryHeader)
                    if (countryHeader != null) {
                        missingId = R.id.editText
                        val editText = ViewBindings.findChildViewById<EditText>(view, R.id.editText)
                        if (editText != null) {
                            missingId = R.id.iconImageView
                            val iconImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iconImageView)
                            if (iconImageView != null) {
                                missingId = R.id.inputContainer
                                val inputContainer =
                                    ViewBindings.findChildViewById<RelativeLayout>(view, R.id.inputContainer)
                                if (inputContainer != null) {
                                    val root = view as LinearLayout
                                    val binding = ItemEventFilterCountryBinding(
                                        root,
                                        clearIconImageView,
                                        countryHeader,
                                        editText,
                                        iconImageView,
                                        inputContainer,
                                        root
                                    )
                                    return CountryViewHolder(binding, onValueChanged)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // Return view holder to show distance
            EventFilterKey.DISTANCE.ordinal -> {
                // Callback with the new range
                val onValueChanged: (List<Int>?) -> Unit = { distance ->
                    onFilterChanged(filter.copy(distance = distance))
                }
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_event_filter_distance, parent, false)
                var missingId = R.id.distanceHeader
                val distanceHeader = ViewBindings.findChildViewById<LinearLayout>(view, R.id.distanceHeader)
                if (distanceHeader != null) {
                    val root = view as LinearLayout
                    missingId = R.id.slider
                    val slider = ViewBindings.findChildViewById<RangeSlider>(view, R.id.slider)
                    if (slider != null) {
                        missingId = R.id.valueTextView
                        val valueTextView = ViewBindings.findChildViewById<TextView>(view, R.id.valueTextView)
                        if (valueTextView != null) {
                            // The distance row reuses the sport row's binding class, here filled
                            // with the header, the root, the slider and the value text.
                            val binding = ItemEventFilterSportDistanceBinding(
                                root,
                                distanceHeader,
                                root,
                                slider,
                                valueTextView
                            )
                            // The holder reports a new distance list, or null, through
                            // onValueChanged, which stores it in a copy of the current filter.
                            return DistanceViewHolder(binding, onValueChanged)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // Return view holder to show race state
            EventFilterKey.STATE.ordinal -> {
                // Callback when check changes
                val onValueChanged: (List<RaceState>?) -> Unit = { raceStates ->
                    onFilterChanged(filter.copy(raceStates = raceStates))
                }
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_event_filter_race_state, parent, false)
                // Fails with a NullPointerException carrying the message rootView if inflation
                // returned no view.
                Objects.requireNonNull(view, "rootView")
                // The layout root is itself the SwitchItem and fills both slots of the binding.
                val switchItem = view as SwitchItem
                RaceStateViewHolder(
                    ItemEventFilterRaceStateBinding(switchItem, switchItem),
                    onValueChanged
                )
            }

            // Return view holder to show date range
            else -> {
                // Shows the range picker built by the holder through the adapter's
                // fragmentManager, with no tag.
                val onShowDatePicker: (MaterialDatePickerType) -> Unit = { picker ->
                    picker.show(fragmentManager, null)
                }
                // Callback with the new range
                val onValueChanged: (DateRange?) -> Unit = { range ->
                    onFilterChanged(filter.copy(dateRange = range))
                }
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_event_filter_date_range, parent, false)
                // Same fixed lookup order and missingId tracking as the other rows, here across
                // eight children.
                var missingId = R.id.clear_icon_image_view
                val clearIconImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.clear_icon_image_view)
                if (clearIconImageView != null) {
                    missingId = R.id.customRangeContainer
                    val customRangeContainer =
                        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.customRangeContainer)
                    if (customRangeContainer != null) {
                        missingId = R.id.dateContent
                        val dateContent = ViewBindings.findChildViewById<LinearLayout>(view, R.id.dateContent)
                        if (dateContent != null) {
                            missingId = R.id.dateHeader
                            val dateHeader = ViewBindings.findChildViewById<LinearLayout>(view, R.id.dateHeader)
                            if (dateHeader != null) {
                                missingId = R.id.dateText
                                val dateText = ViewBindings.findChildViewById<TextView>(view, R.id.dateText)
                                if (dateText != null) {
                                    missingId = R.id.iconImageView
                                    val iconImageView =
                                        ViewBindings.findChildViewById<ImageView>(view, R.id.iconImageView)
                                    if (iconImageView != null) {
                                        missingId = R.id.plusMinusIcon
                                        val plusMinusIcon =
                                            ViewBindings.findChildViewById<ImageView>(view, R.id.plusMinusIcon)
                                        if (plusMinusIcon != null) {
                                            missingId = R.id.rangeRecycler
                                            val rangeRecycler =
                                                ViewBindings.findChildViewById<RecyclerView>(view, R.id.rangeRecycler)
                                            if (rangeRecycler != null) {
                                                val root = view as LinearLayout
                                                val binding = ItemEventFilterDateRangeBinding(
                                                    root,
                                                    clearIconImageView,
                                                    customRangeContainer,
                                                    dateContent,
                                                    dateHeader,
                                                    dateText,
                                                    iconImageView,
                                                    plusMinusIcon,
                                                    rangeRecycler,
                                                    root
                                                )
                                                // Notify adapter we've clicked on an expandable option
                                                return DateRangeViewHolder(
                                                    binding,
                                                    onShowDatePicker,
                                                    onExpanded,
                                                    onValueChanged
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

}

/**
 * MaterialDatePicker whose selection is a pair of Longs, the form the library's date-range picker
 * uses for start and end in UTC milliseconds.
 */
private typealias MaterialDatePickerType =
    com.google.android.material.datepicker.MaterialDatePicker<androidx.core.util.Pair<Long, Long>>
