package app.ranking

import events.tracx.mitjamaratosantapola.R
import navactions.NavActions
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

class OpenSettingsListener(
    private val f: SearchRankingFragment,
) : () -> Unit {
    override fun invoke() {
        val navController = f.navController
        // Uses the fragment's navController to follow the action from the search ranking screen to
        // settings.
        NavActions.navigate(
            navController,
            "navController",
            R.id.action_searchRankingFragment_to_settingsFragment,
            navController
        )
    }
}
