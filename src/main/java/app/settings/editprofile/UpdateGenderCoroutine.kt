/*
 * Sends the selected gender's key as a profile update, between awaitLoaded and awaitSaved.
 */
package app.settings.editprofile

import app.extensions.unwrap
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

internal suspend fun SettingsEditProfileViewModel.updateGender() {
    awaitLoaded()

    gender.value!!.also {
        // Only the key goes into the request, and a null gender throws before this point.
        it.key.also {
            repository.updateProfile(mapOf("gender" to it)).unwrap<Profile>()?.also {
                profileUpdated.value = true
            }
        }
    }

    awaitSaved()
}
