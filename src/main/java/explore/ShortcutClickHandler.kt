/*
 * Handles a tap on a shortcut by logging an analytics event chosen by its type and then
 * navigating; shortcuts without directions do nothing.
 */
package explore

import app.navigation.navigateTo
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.feature.explore.ExploreFragment

class ShortcutClickHandler(private val fragment: ExploreFragment) : Function1<ListShortcut, Unit> {

    override fun invoke(view: ListShortcut): Unit = with(fragment) {
        view.directions?.let {
            // Types not listed here log nothing but still navigate.
            when (view.type) {
                "custom" -> viewModel.analytics.logClickCustomShortcut(view.id)
                "selfie" -> viewModel.analytics.logClickStartPhoto()
                "program" -> viewModel.analytics.logClickStartProgram()
                "contact" -> viewModel.analytics.logClickContact()
            }

            navController.navigateTo(it)
        }
    }
}
