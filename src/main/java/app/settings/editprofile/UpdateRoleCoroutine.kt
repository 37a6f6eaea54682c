/*
 * Sends the selected role through updateRole, then calls awaitSaved.
 */
package app.settings.editprofile

import app.extensions.unwrap
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

internal suspend fun SettingsEditProfileViewModel.updateRole() {
    awaitLoaded()

    // A null role skips the request, but awaitSaved still runs.
    role.value?.also {
        repository.updateRole(it).unwrap<Profile>()?.also {
            profileUpdated.value = true
        }
    }

    awaitSaved()
}
