/*
 * Hides the keyboard on every click, then opens participant details only when the clicked item is
 * a Participant; other item types just dismiss the keyboard.
 */
package app.participants

import app.ui.nav.hideKeyboard
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragmentDirections

val SearchParticipantsFragment.onParticipantClicked: (Any) -> Unit
    get() = { item ->
        hideKeyboard(binding.searchBar.windowToken)

        if (item is Participant) {
            navController.navigate(SearchParticipantsFragmentDirections.actionParticipantDetails(item))
        }
    }
