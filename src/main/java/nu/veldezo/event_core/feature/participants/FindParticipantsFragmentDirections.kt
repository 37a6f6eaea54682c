/*
 * Builds the navigation actions of the participant list screen: a search screen carrying a race
 * id, a filter screen carrying an optional filter string, and a participant's detail sheet. The
 * private constructor leaves the companion factories as the only way to get these actions.
 */
package nu.veldezo.event_core.feature.participants

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.actions.ParticipantDetailSheetAction
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Participant

class FindParticipantsFragmentDirections private constructor() {

    private data class ActionParticipantSearch(val raceId: Long) : NavDirections {
        override fun getActionId(): Int = R.id.action_findParticipantsFragment_to_searchParticipantsFragment

        /**
         * Each call builds a fresh Bundle that holds only the race id.
         */
        override fun getArguments(): Bundle = Bundle().apply { putLong("raceId", raceId) }
    }

    private data class ActionOpenFilters(val filter: String?) : NavDirections {
        override fun getActionId(): Int = R.id.action_findParticipantsFragment_to_settingsFragment

        /**
         * A null filter is still put under the "filter" key.
         */
        override fun getArguments(): Bundle = Bundle().apply { putString("filter", filter) }
    }

    companion object {
        /**
         * With no argument, the search screen receives a race id of -1.
         */
        fun actionParticipantSearch(raceId: Long = -1L): NavDirections = ActionParticipantSearch(raceId)

        /** The list reports the participant row's item; it opens that participant's detail sheet. */
        fun actionParticipantDetails(participant: Any): NavDirections =
            ParticipantDetailSheetAction((participant as Participant).id)

        fun actionOpenFilters(filter: String?): NavDirections = ActionOpenFilters(filter)
    }
}
