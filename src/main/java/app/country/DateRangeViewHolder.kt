package app.country

import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemEventFilterDateRangeBinding
import com.google.android.material.datepicker.MaterialDatePicker
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The date row of the event filter: predefined ranges, and a custom range chosen in a date range
 * picker. [picker] takes the chosen range (null clears the date filter).
 */
class DateRangeViewHolder(
    @JvmField val binding: ItemEventFilterDateRangeBinding,
    @JvmField val onDatePickerClick: (MaterialDatePicker<Pair<Long, Long>>) -> Unit,
    @JvmField val onToggle: (EventFilterKey) -> Unit,
    @JvmField val picker: (DateRange?) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField val rangeAdapter = DateRangeAdapter(picker)

    init {
        binding.rangeRecycler.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rangeRecycler.adapter = rangeAdapter
    }

    // A range picker opened on the given dates (none: no selection); its confirm sets the range
    // from the first day's start to the last second of the last day, in UTC.
    fun setupPicker(startDate: ZonedDateTime?, endDate: ZonedDateTime?): MaterialDatePicker<Pair<Long, Long>> {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        if (startDate != null && endDate != null) {
            builder.setSelection(Pair(startDate.toInstant().toEpochMilli(), endDate.toInstant().toEpochMilli()))
        }
        return builder.build().also { datePicker ->
            datePicker.addOnPositiveButtonClickListener { selection ->
                val start = Instant.ofEpochMilli(selection.first).atZone(ZoneId.of("UTC"))
                val end = Instant.ofEpochMilli(selection.second).atZone(ZoneId.of("UTC"))
                    .plusDays(1).minusSeconds(1)
                picker(DateRange(start, end, false))
            }
        }
    }

    companion object {
        @JvmField val VIEW_TYPE = EventFilterKey.DATE.ordinal
    }
}
