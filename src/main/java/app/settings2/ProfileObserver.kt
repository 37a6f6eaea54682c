/*
 * Acts as a LiveData observer that copies a Profile's email into the fragment's email input. Null
 * values are skipped, and any non-null value that is not a Profile makes the cast throw.
 */
package app.settings2

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment

class ProfileObserver<T>(
    val fragment: SettingsEditProfileEmailFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        value?.let {
            (value as Profile).also {
                fragment.binding.emailInput.setText(it.email)
            }
        }
    }
}
