/*
 * Binds a first-name field, a last-name field and a save button to a SettingsEditProfileViewModel
 * that lives as long as the editProfile navigation graph. Typing pushes each field's text into
 * that view model, and its firstName and lastName values are written back into the fields. Its
 * loading flag locks the inputs and animates the save button, and its error value becomes messages
 * under the fields. Each profile emitted by the activity-wide MainViewModel is passed to
 * setProfile.
 */
package nu.veldezo.event_core.feature.settings.editprofile.name

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.extensions.doAfterTextChanged
import app.extensions.observe
import app.extensions.viewBinding
import navigation.navController
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileNameBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

/**
 * Lets the user edit their first and last name.
 */
@AndroidEntryPoint
class SettingsEditProfileNameFragment :
    Hilt_SettingsEditProfileNameFragment(R.layout.fragment_settings_edit_profile_name) {

    val binding by viewBinding(FragmentSettingsEditProfileNameBinding::bind)

    // Shared with the other edit profile screens through the editProfile navigation graph
    val viewModel: SettingsEditProfileViewModel by hiltNavGraphViewModels(R.id.editProfile)

    /**
     * Activity-scoped, so it is the same MainViewModel instance every fragment in this activity
     * gets.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val navArgs by navController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener { navArgs.navigateUp() }
        // Each change sends the whole current text, not just the change.
        binding.firstName.editText.doAfterTextChanged { viewModel.updateFirstName(it.toString()) }
        binding.lastName.editText.doAfterTextChanged { viewModel.updateLastName(it.toString()) }
        binding.saveButton.setOnClickListener { viewModel.saveProfile() }
        binding.loader.indeterminateTintList = SelectedEvent.getPrimaryColorStateList()

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.firstName.isEnabled = !it
            binding.lastName.isEnabled = !it
            binding.saveButton.isLoading = it
        }
        viewModel.firstName.observe(viewLifecycleOwner) {
            // Writes only when the text differs, so a value that came from typing here is not set
            // back into the field, which would reset the cursor.
            if (binding.firstName.editText.text.toString() != it) binding.firstName.editText.setText(it)
        }
        viewModel.lastName.observe(viewLifecycleOwner) {
            if (binding.lastName.editText.text.toString() != it) binding.lastName.editText.setText(it)
        }
        observe(viewModel.error, viewLifecycleOwner) { message ->
            message?.let {
                // One message can land under either field or both. For example, with both flags
                // true, the same text appears twice.
                binding.firstName.error = if (it.isFirstNameError) it.message else null
                binding.lastName.error = if (it.isLastNameError) it.message else null
            } ?: run {
                binding.firstName.error = null
                binding.lastName.error = null
            }
        }

        // Observed after the field observers, so any names set by setProfile reach fields that are
        // already being watched.
        mainViewModel.profile.observe(viewLifecycleOwner) { viewModel.setProfile(it) }
    }
}
