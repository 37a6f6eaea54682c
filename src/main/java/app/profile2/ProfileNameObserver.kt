/*
 * Copies a non-null Profile's first and last names into the edit-name fragment's two text fields;
 * null emissions are ignored, so the fields keep their current text.
 */
package app.profile2

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment

class ProfileNameObserver(private val fragment: SettingsEditProfileNameFragment) : Observer<Profile?> {
    override fun onChanged(value: Profile?) {
        if (value != null) {
            fragment.binding.firstName.setText(value.firstName)
            fragment.binding.lastName.setText(value.lastName)
        }
    }
}
