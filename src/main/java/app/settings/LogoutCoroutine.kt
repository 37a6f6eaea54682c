/*
 * Runs logout in the view model scope, showing a loading state around the push handler's logout,
 * which is skipped if no handler is set.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.settings.SettingsViewModel
import push.PushGuard

fun SettingsViewModel.logout() {
    viewModelScope.launch {
        showLoading()
        PushGuard.handler?.logout()
        hideLoading()
    }
}
