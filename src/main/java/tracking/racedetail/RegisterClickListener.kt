/*
 * Handles the action button click for a race. Before the race it opens the registration URL.
 * During or after the race it navigates to the find participants screen.
 */
package tracking.racedetail

import android.view.View
import extensions.openUrl
import navigation.navigate
import events.tracx.mitjamaratosantapola.R.id as ViewIds
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment

class RegisterClickListener(
        private val race: Race,
        private val fragment: RaceDetailBottomSheetFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (race.state) {
            // registrationUrl can be null here; RaceObserver hides the button in that case.
            RaceState.BEFORE -> fragment.openUrl(race.registrationUrl)
            RaceState.DURING, RaceState.AFTER -> {
                val navController = fragment.navController
                navigate(
                        navController,
                        "navController",
                        ViewIds.action_race_detail_to_findParticipantsFragment,
                        navController
                )
            }
        }
    }

}
