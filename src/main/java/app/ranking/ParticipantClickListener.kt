/*
 * Invoked with a participant, it hides the keyboard opened for the search bar and navigates to
 * that participant's detail destination.
 */
package app.ranking

import app.ui.nav.hideKeyboard
import navigation.NavigationUtils
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

class ParticipantClickListener(
    private val f: SearchRankingFragment,
) : (Participant) -> Unit {
    override fun invoke(participant: Participant) {
        f.hideKeyboard(f.binding.searchBar.windowToken)
        NavigationUtils.navigate(f.navController, participant.detailDirections())
    }
}
