/*
 * Turns an already inflated date of birth settings view into its generated binding, as the factory
 * that the fragment's viewBinding delegate calls.
 */
package nu.veldezo.event_core.feature.settings.editprofile.dateofbirth

import android.view.View
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileDateOfBirthBinding

object DateOfBirthBindingFactory : (View) -> FragmentSettingsEditProfileDateOfBirthBinding {
    override fun invoke(view: View): FragmentSettingsEditProfileDateOfBirthBinding =
        FragmentSettingsEditProfileDateOfBirthBinding.bind(view)
}
