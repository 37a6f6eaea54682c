/*
 * Observer that shows the profile's translated gender name; a null profile or gender leaves the
 * label as it was.
 */
package settings.profile

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment

val SettingsEditProfileGenderFragment.onProfileChanged
    get() = Observer<Profile?> { profile ->
        profile?.gender?.let { gender ->
            binding.genderName.text = getString(gender.translatedName)
        }
    }
