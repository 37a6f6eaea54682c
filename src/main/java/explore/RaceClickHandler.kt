/*
 * Handles a tap on a race by tracking an explore_click_timetable event, then opening that race's
 * timetable.
 */
package explore

import analytics.AnalyticsParams
import androidx.navigation.AnalyticsEvent
import app.navigation.navigateTo
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.explore.ExploreFragment

class RaceClickHandler(private val fragment: ExploreFragment) : Function1<Race, Unit> {

    override fun invoke(view: Race): Unit = with(fragment) {
        // The race id is used for both the event parameters and the navigation argument.
        viewModel.analytics.tracker.track(AnalyticsEvent("explore_click_timetable", AnalyticsParams.RaceParams(view.id)))
        navController.navigateTo(ActionExploreToTimetable(view.id))
    }
}
