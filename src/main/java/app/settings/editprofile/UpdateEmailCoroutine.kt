/*
 * Sends the email as a profile update, between awaitLoaded and awaitSaved.
 */
package app.settings.editprofile

import app.extensions.unwrap
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

internal suspend fun SettingsEditProfileViewModel.updateEmail() {
    awaitLoaded()

    email.value!!.also {
        // profileUpdated is set only when unwrap returns a non-null Profile.
        repository.updateProfile(mapOf("email" to it)).unwrap<Profile>()?.also {
            profileUpdated.value = true
        }
    }

    awaitSaved()
}
