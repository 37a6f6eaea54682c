/*
 * Sends the newsletter flag through the repository in viewModelScope, refreshing settings from the
 * result while the loading state is shown.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.settings.SettingsViewModel

fun SettingsViewModel.updateNewsletter(enabled: Boolean) = viewModelScope.launch {
    showLoading()
    delay(200L)

    refreshSettings(
        repository.updateNewsletter(enabled)
    )

    hideLoading()
}
