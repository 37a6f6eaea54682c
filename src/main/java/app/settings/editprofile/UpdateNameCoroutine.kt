/*
 * Sends the first and last name together in one profile update, between awaitLoaded and
 * awaitSaved.
 */
package app.settings.editprofile

import app.extensions.unwrap
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

internal suspend fun SettingsEditProfileViewModel.updateName() {
    awaitLoaded()

    firstName.value!!.also {
        // If either name is null, the !! throws and no request is made.
        lastName.value!!.also { lastName ->
            repository.updateProfile(mapOf("first_name" to it, "last_name" to lastName)).unwrap<Profile>()?.also {
                profileUpdated.value = true
            }
        }
    }

    awaitSaved()
}
