/*
 * Toggles the favourite state of a tapped event through the shared main view model.
 */
package events.overview

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import nu.veldezo.event_core.feature.main.MainViewModel

class SelectEventAction(private val fragment: EventsOverviewFragment) : (Any) -> Unit {
    override fun invoke(item: Any) {
        val mainViewModel: MainViewModel = fragment.mainViewModel
        // The item must be an Event; the cast throws for anything else.
        mainViewModel.toggleFavourite(fragment.requireContext(), item as Event)
    }
}
