/*
 * Function1 that writes each text value it receives into the edit-name view model's last-name
 * input.
 */
package app.profile2

import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment

class UpdateLastNameLambda(private val fragment: SettingsEditProfileNameFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.viewModel.lastNameInput.value = p1
    }
}
