/*
 * Turns an already inflated country settings view into its generated binding, as the factory that
 * the fragment's viewBinding delegate calls.
 */
package nu.veldezo.event_core.feature.settings.editprofile.country

import android.view.View
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileCountryBinding

object CountryBindingFactory : (View) -> FragmentSettingsEditProfileCountryBinding {
    override fun invoke(view: View): FragmentSettingsEditProfileCountryBinding =
        FragmentSettingsEditProfileCountryBinding.bind(view)
}
