package app.filter.adapter

import androidx.recyclerview.widget.DiffUtil
import app.country.DateRangeAdapter
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange

/**
 * Diffs the range adapter's current rows (old) against [newRanges]. The selection is set on the
 * adapter before the diff, so every row counts as changed and is bound again.
 */
class DateRangeDiffCallback(
    private val adapter: DateRangeAdapter,
    private val newRanges: List<DateRange>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = adapter.ranges.size
    override fun getNewListSize(): Int = newRanges.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.ranges[oldItemPosition] == newRanges[newItemPosition]
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = false
}
