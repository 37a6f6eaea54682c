/*
 * Rebuilds the events overview list each time new overview data arrives, then pushes it into the
 * fragment's adapter with a computed diff. Each non-empty section is added as a header marker
 * followed by its data, in a fixed order: sports, today, upcoming and finished, then country
 * counts, then favourites in compact mode. Null data or a missing adapter leaves the list as it
 * was.
 */
package events.overview

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.data.model.SportCount
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import nu.veldezo.event_core.feature.events_overview.model.EventsOverviewHeaderType

class OverviewObserver(private val fragment: EventsOverviewFragment) : Observer<EventsOverview?> {
    override fun onChanged(overview: EventsOverview?) {
        if (overview != null) {
            // Without an adapter there is nothing to update yet, so this data is dropped.
            val adapter = fragment.adapter ?: return

            fun EventsOverview.filterSports(adapter: EventsOverviewAdapter): List<SportCount> {
                // Keeps only the sports the adapter can show; for example, counts for two sports
                // where only one is supported leave a single entry.
                return sportCounts.filter { adapter.supportSports.contains(it.sport) }
            }

            val oldItems = mutableListOf<Any>()

            // Show filtered sports at the top if any
            val sports = overview.filterSports(adapter)
            if (sports.isNotEmpty()) {
                oldItems.add(EventsOverviewHeaderType.SPORTS)
                oldItems.add(sports)
            }

            // Build grouped event list
            if (overview.today.events.isNotEmpty()) {
                oldItems.add(EventsOverviewHeaderType.TODAY)
                oldItems.add(overview.today)
            }
            if (overview.upcoming.events.isNotEmpty()) {
                oldItems.add(EventsOverviewHeaderType.UPCOMING)
                oldItems.add(overview.upcoming)
            }
            if (overview.finished.events.isNotEmpty()) {
                oldItems.add(EventsOverviewHeaderType.FINISHED)
                oldItems.add(overview.finished)
            }

            // The countries with their event counts, and the button to the list of all countries
            if (overview.countryCounts.isNotEmpty()) {
                // Unlike the event sections, the country counts get no header marker.
                oldItems.add(overview.countryCounts)
            }

            // Include favourites in grouped list
            if (overview.favourites.isNotEmpty() && adapter.compact) {
                oldItems.add(overview.favourites)
            }

            // Update adapter
            val result = DiffUtil.calculateDiff(EventsOverviewDiffCallback(adapter, oldItems))
            adapter.items.clear()
            adapter.items.addAll(oldItems)
            result.dispatchUpdatesTo(adapter)
        }
    }
}
