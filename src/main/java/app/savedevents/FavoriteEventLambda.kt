/*
 * Callback that toggles an event's favourite state through the fragment's mainViewModel.
 * requireContext throws if the fragment is not attached when it fires.
 */
package app.savedevents

import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment

class FavoriteEventLambda(private val fragment: SavedEventsFragment) : Lambda<Unit>(1), (Event) -> Unit {

    override fun invoke(event: Event): Unit {
        fragment.mainViewModel.toggleFavourite(fragment.requireContext(), event)
        return Unit
    }
}
