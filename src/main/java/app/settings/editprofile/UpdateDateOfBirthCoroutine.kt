/*
 * Sends the date of birth as a profile update, between awaitLoaded and awaitSaved.
 */
package app.settings.editprofile

import app.extensions.unwrap
import java.time.format.DateTimeFormatter
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

internal suspend fun SettingsEditProfileViewModel.updateDateOfBirth() {
    awaitLoaded()

    // A null date throws here before any request is made; the value is sent as yyyy-MM-dd text.
    dateOfBirth.value!!.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")).also {
        repository.updateProfile(mapOf("date_of_birth" to it)).unwrap<Profile>()?.also {
            profileUpdated.value = true
        }
    }

    awaitSaved()
}
