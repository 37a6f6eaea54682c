/*
 * Builds the direction that opens an event by id through the shared OpenEventDirections.
 */
package nu.veldezo.event_core.feature.events_search

import androidx.navigation.NavDirections
import common.OpenEventDirections

class SearchEventsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalEventNav(id: Long): NavDirections = OpenEventDirections(id)
    }
}
