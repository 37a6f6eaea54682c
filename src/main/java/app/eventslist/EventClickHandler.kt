/*
 * Serves as an (Event) -> Unit callback that navigates the list fragment's controller to the
 * tapped event, passing only its id.
 */
package app.eventslist

import common.OpenEventDirections
import extensions.navigateTo
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_list.EventsListFragment

/**
 * Opens the tapped event of the events list.
 */
class EventClickHandler(private val fragment: EventsListFragment) : (Event) -> Unit {

    override fun invoke(event: Event) {
        fragment.navController.navigateTo(OpenEventDirections(event.id))
    }
}
