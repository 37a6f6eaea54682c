/*
 * One-argument callback that toggles the given event's favourite state through the fragment's main
 * view model, passing the fragment's context.
 */
package ui

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import support.LambdaBase

class OpenEventLambda(
    @JvmField val fragment: SearchEventsFragment
) : LambdaBase<Unit>(1), Function1<Event, Unit> {

    override fun invoke(event: Event) {
        fragment.mainViewModel.toggleFavourite(fragment.requireContext(), event)
    }

}
