/*
 * One-argument callback for the search fragment: given an Event, it hides the keyboard and
 * navigates with directions built from the event's id.
 */
package ui

import androidx.navigation.NavController
import app.ui.nav.hideKeyboard
import navigation.OpenEventDirections
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import support.LambdaBase
import navigation.NavigationUtils

class EventClickLambda(
    @JvmField val fragment: SearchEventsFragment
) : LambdaBase<Unit>(1), Function1<Event, Unit> {

    override fun invoke(event: Event) {

        // The token comes from the search input, so that field's keyboard closes before
        // navigating.
        val windowToken = fragment.binding.searchBarInput.windowToken
        fragment.hideKeyboard(windowToken)

        val navController: NavController = fragment.navController
        NavigationUtils.navigate(
            navController,
            OpenEventDirections(event.id)
        )

    }

}
