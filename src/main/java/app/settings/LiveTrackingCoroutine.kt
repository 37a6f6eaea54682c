/*
 * Shows the loading state, waits 200 ms, then sends the live-tracking-updates flag, reusing the
 * same branching as the general-updates toggle. A user without a unique identifier but with a
 * token sends it as an event setting under "event_settings". A user with a unique identifier sends
 * it as an anonymous setting through apiCall.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.extensions.apiCall
import auth.storage.AuthPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.settings.SettingsViewModel
import repository.UpdateAnonymousSettingsBlock

fun SettingsViewModel.updateLiveTrackingUpdates(enabled: Boolean) = viewModelScope.launch {
    showLoading()
    delay(200L)

    // Only this branch checks for a token, so a user with no identifier and no token gets no
    // request.
    if (!AuthPreferences.hasUniqueIdentifier()) {
        // Update event settings if we are authenticated
        if (AuthPreferences.hasToken()) {
            refreshSettings(
                repository.updateEventSettings(
                    mapOf("event_settings" to mutableMapOf<String, Any>("live_tracking_updates" to enabled))
                )
            )
        }
    } else {
        // Update anonymous settings
        refreshSettings(
            apiCall(
                UpdateAnonymousSettingsBlock(
                    preferences = preferences,
                    settings = mapOf("live_tracking_updates" to enabled)
                )
            ))
    }

    // This runs after either branch, including when nothing was sent.
    hideLoading()
}
