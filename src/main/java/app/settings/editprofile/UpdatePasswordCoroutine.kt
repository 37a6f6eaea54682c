/*
 * Sends the old and new passwords in one profile update request, between awaitLoaded and
 * awaitSaved.
 */
package app.settings.editprofile

import app.extensions.unwrap
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

internal suspend fun SettingsEditProfileViewModel.updatePassword() {
    awaitLoaded()

    oldPassword.value!!.also {
        newPassword.value!!.also { newPassword ->
            repository.updateProfile(mapOf("old_password" to it, "new_password" to newPassword)).unwrap<Profile>()?.also {
                // profileUpdated is set only when unwrap returns a non-null Profile; otherwise it
                // is left as it was.
                profileUpdated.value = true
            }
        }
    }

    awaitSaved()
}
