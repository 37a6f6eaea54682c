/*
 * Click callback for a saved event: navigates through the fragment's eventsHelper to
 * OpenEventDirections, carrying only the event's id.
 */
package app.savedevents

import common.OpenEventDirections
import extensions.navigateTo
import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment

/**
 * Lambda<Unit>(1) records an arity of one, matching the single Event parameter of invoke.
 */
class EventOpenLambda(private val fragment: SavedEventsFragment) : Lambda<Unit>(1), (Event) -> Unit {

    override fun invoke(event: Event): Unit {
        fragment.eventsHelper.navigateTo(OpenEventDirections(event.id))
        return Unit
    }
}
