/*
 * Handles a tap on an explore header by logging a store-advertisement click when the action is
 * ANALYTICS, then navigating or opening a URL.
 */
package explore

import app.extensions.openUrl
import app.navigation.navigateTo
import nu.veldezo.event_core.data.model.ButtonAction
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.feature.explore.ExploreFragment

class ExploreHeaderClickHandler(private val fragment: ExploreFragment) :
    Function1<ExploreHeaderComponent, Unit> {

    override fun invoke(view: ExploreHeaderComponent): Unit = with(fragment) {
        when (view.action) {
            ButtonAction.ANALYTICS -> {
                viewModel.analytics.logClickStoreAdvertisement()
            }
            else -> {
                // Do nothing
            }
        }

        // If the action or its directions is null, the header's URL is opened instead of
        // navigating.
        view.action?.directions?.let { navController.navigateTo(it) }
            ?: openUrl(view.url)
    }
}
