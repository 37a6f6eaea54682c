/*
 * Applies a settings switch toggle: for each known action it launches a coroutine in the settings
 * view model's viewModelScope that calls the matching update function with the new value. Because
 * the scope belongs to the view model, the update is cancelled only when that view model is
 * cleared, not when the fragment's view goes away. The private-account switch is the one exception
 * to this pattern. Unlisted actions are ignored.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.SettingsSwitchAction
import nu.veldezo.event_core.feature.settings.SettingsFragment
import events.tracx.mitjamaratosantapola.R

class SwitchActionHandler(
    val fragment: SettingsFragment,
) : (SettingsSwitchAction, Boolean) -> Unit {
    override fun invoke(action: SettingsSwitchAction, value: Boolean) {
        when (action) {
            SettingsSwitchAction.PRIVATE_ACCOUNT -> {
                // Turning private on only opens the PIN code screen; updateIsPrivate is called
                // here solely for turning it off.
                if (value) {
                    val navController = fragment.navController
                    navController.navigate(R.id.action_settingsFragment_to_settingsPinCodeFragment)
                } else {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch {
                        viewModel.updateIsPrivate(
                            enabled = false
                        )
                    }
                }
            }

            SettingsSwitchAction.LIVE_TRACKING_UPDATES -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.updateLiveTrackingUpdates(value)
                }
            }

            SettingsSwitchAction.NEWSLETTER -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.updateNewsletter(value)
                }
            }

            SettingsSwitchAction.GENERAL_UPDATES -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.updateGeneralUpdates(value)
                }
            }

            else -> {}
        }
    }
}
