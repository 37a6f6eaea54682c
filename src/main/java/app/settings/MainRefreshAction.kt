/*
 * When invoked, asks the fragment's main view model to fetch the push token.
 */
package app.settings

import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.settings.SettingsFragment

class MainRefreshAction(
    val fragment: SettingsFragment,
) : () -> Unit {
    override fun invoke() {
        val mainViewModel = fragment.mainViewModel
        (mainViewModel as MainViewModel).fetchPushToken()
    }
}
