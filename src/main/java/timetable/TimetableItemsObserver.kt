/*
 * Feeds each non-null FilterState into the fragment's adapter. Its items are sorted by time,
 * diffed against the adapter's current rows and then swapped in, following the same steps as
 * TimetableAdapter.submitList.
 */
package timetable

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import filter.FilterState
import nu.veldezo.event_core.feature.timetable.TimetableFragment

class TimetableItemsObserver(
    val fragment: TimetableFragment,
) : Observer<FilterState?> {
    override fun onChanged(filterState: FilterState?) {
        if (filterState == null) return
        with(fragment) {
            val newItems = filterState.items
            val sortedItems = newItems.sortedWith(TimetableItemComparator())

            // Perform a DiffUtil to determine the changes
            val result = DiffUtil.calculateDiff(TimetableDiffCallback(adapter, sortedItems))

            // Update the adapter items
            adapter.items.clear()
            // The diff above read adapter.items as the old list, so it has to be calculated before
            // this replacement.
            adapter.items += sortedItems

            // Dispatch the updates
            result.dispatchUpdatesTo(adapter)
        }
    }
}
