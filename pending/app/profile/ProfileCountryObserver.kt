/*
 * Observes a Profile and, when it has a non-null country, puts that country's localized name from
 * World into the fragment's country text field; a null profile or country leaves the field
 * unchanged.
 */
package app.profile

import androidx.lifecycle.Observer
import com.blongho.country_data.World
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment

class ProfileCountryObserver<T>(private val fragment: SettingsEditProfileCountryFragment) :
    Observer<T> {

    override fun onChanged(value: T) {
        (value as Profile?)?.country?.let { country ->
            fragment.binding.countryText.setText(World.getCountryFrom(country).localizedName)
        }
    }
}
