/*
 * Handles a tap on a featured update by tracking an explore_click_featured event with the update's
 * id, then opening that participant's details using the same id.
 */
package explore

import analytics.AnalyticsParams
import androidx.navigation.AnalyticsEvent
import app.navigation.actions.ParticipantDetailsDirections
import app.navigation.navigateTo
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.explore.ExploreFragment

class FeaturedClickHandler(private val fragment: ExploreFragment) :
    Function1<ListUpdate.Featured, Unit> {

    override fun invoke(view: ListUpdate.Featured): Unit = with(fragment) {
        viewModel.analytics.tracker.track(AnalyticsEvent("explore_click_featured", AnalyticsParams.UpdateParams(view.id)))
        navController.navigateTo(ParticipantDetailsDirections(view.id))
    }
}
