/*
 * A no-argument callback that asks the fragment's main view model to fetch the push token.
 */
package app.profile3

import nu.veldezo.event_core.feature.profile.ProfileFragment

class ProfileRefreshAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.fetchPushToken()
    }
}
