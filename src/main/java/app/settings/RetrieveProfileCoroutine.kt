/*
 * Loads the profile in the view model scope. It reports whether onboarding should show, and calls
 * onFinished only when a profile was loaded.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import events.SelectedEvent
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.settings.SettingsViewModel
import result.dataOrNull

fun SettingsViewModel.retrieveProfile(onFinished: (() -> Unit)? = null) {
    viewModelScope.launch {
        showLoading()
        val profile = dataOrNull(repository.getProfile())
        if (profile != null) {
            // True when an event is selected and the profile has no eventRequired setting,
            // including when settings itself is null.
            showOnboarding.send(SelectedEvent.hasSelectedEvent() && profile.settings?.eventRequired == null)

            onFinished?.invoke()
        }
        hideLoading()
    }
}
