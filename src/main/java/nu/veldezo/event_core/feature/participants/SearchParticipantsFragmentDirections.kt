/*
 * Builds the navigation actions of the participant search screen: a filter screen taking an
 * optional filter string, and a participant's detail sheet. The private constructor leaves the
 * companion factories as the only way to get them.
 */
package nu.veldezo.event_core.feature.participants

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.actions.ParticipantDetailSheetAction
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Participant

class SearchParticipantsFragmentDirections private constructor() {

    private data class ActionOpenFilters(val filter: String?) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchParticipantsFragment_to_settingsFragment

        /**
         * A null filter is still put under the "filter" key.
         */
        override fun getArguments(): Bundle = Bundle().apply { putString("filter", filter) }
    }

    companion object {

        /** The list reports the participant row's item; it opens that participant's detail sheet. */
        fun actionParticipantDetails(participant: Any): NavDirections =
            ParticipantDetailSheetAction((participant as Participant).id)

        fun actionOpenFilters(filter: String?): NavDirections = ActionOpenFilters(filter)
    }
}
