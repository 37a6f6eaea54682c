/*
 * Navigates from the events overview to the country list through a fixed navigation action.
 */
package events.overview

import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

class OpenCountryListAction(private val fragment: EventsOverviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.navController.navigate(R.id.action_events_overview_to_countryListFragment)
    }
}
