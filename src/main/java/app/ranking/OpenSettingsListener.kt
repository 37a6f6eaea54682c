/*
 * Invoked as a callback, it navigates from the ranking search screen to the settings screen
 * through the navigate helper, using the fragment's nav controller and the matching action id.
 */
package app.ranking

import events.tracx.mitjamaratosantapola.R
import navigation.navigate
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

class OpenSettingsListener(
    private val f: SearchRankingFragment,
) : () -> Unit {
    override fun invoke() {
        val navController = f.navController
        navigate(
            navController,
            "navController",
            R.id.action_searchRankingFragment_to_settingsFragment,
            navController
        )
    }
}
