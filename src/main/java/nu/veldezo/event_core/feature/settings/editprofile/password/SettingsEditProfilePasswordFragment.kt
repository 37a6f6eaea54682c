/*
 * Binds current-password and new-password fields and a save button to the
 * SettingsEditProfileViewModel that the edit-profile screens share through the editProfile
 * navigation graph. Typed text flows into the view model, and its values flow back into the
 * fields. Its loading flag locks the inputs while savePassword runs. Pressing back and a success
 * event both clear the password fields before navigating up. Because the view model outlives this
 * fragment, skipping the clear would let the observers below refill the old passwords the next
 * time the screen opens.
 */
package nu.veldezo.event_core.feature.settings.editprofile.password

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.extensions.doAfterTextChanged
import app.extensions.observe
import app.extensions.viewBinding
import navigation.navController
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import extensions.observeEvents
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfilePasswordBinding
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

/**
 * Lets the user change their password.
 */
@AndroidEntryPoint
class SettingsEditProfilePasswordFragment :
    Hilt_SettingsEditProfilePasswordFragment(R.layout.fragment_settings_edit_profile_password) {

    private val binding by viewBinding(FragmentSettingsEditProfilePasswordBinding::bind)

    // Shared with the other edit profile screens through the editProfile navigation graph
    private val viewModel: SettingsEditProfileViewModel by hiltNavGraphViewModels(R.id.editProfile)

    private val navArgs by navController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back leaves without saving, and the typed passwords are dropped first.
        binding.back.setOnClickListener {
            viewModel.clearPasswordFields()
            navArgs.navigateUp()
        }
        // The toggle icon takes the selected event's primary color, as the loader does.
        binding.currentPassword.setIconTint(SelectedEvent.getPrimaryColor())
        binding.currentPassword.editText.doAfterTextChanged { viewModel.updateCurrentPassword(it.toString()) }
        binding.newPassword.setIconTint(SelectedEvent.getPrimaryColor())
        binding.newPassword.editText.doAfterTextChanged { viewModel.updateNewPassword(it.toString()) }
        binding.saveButton.setOnClickListener {
            viewModel.savePassword()
        }
        binding.loader.indeterminateTintList = SelectedEvent.getPrimaryColorStateList()

        // Both inputs stay locked until loading turns false, so the text cannot change while a
        // save is in flight.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.currentPassword.isEnabled = !it
            binding.newPassword.isEnabled = !it
            binding.saveButton.isLoading = it
        }
        viewModel.currentPassword.observe(viewLifecycleOwner) {
            // Writes only when the text differs, so text the user just typed is not set back into
            // the field with its cursor reset.
            if (binding.currentPassword.editText.text.toString() != it) binding.currentPassword.editText.setText(it)
        }
        viewModel.newPassword.observe(viewLifecycleOwner) {
            if (binding.newPassword.editText.text.toString() != it) binding.newPassword.editText.setText(it)
        }
        // A saved password leaves the screen, as the other edit-profile screens do.
        viewModel.success.observeEvents(viewLifecycleOwner) {
            // Clearing happens before navigateUp, in the same order as the back button.
            viewModel.clearPasswordFields()
            navArgs.navigateUp()
        }
        observe(viewModel.error, viewLifecycleOwner) { message ->
            message?.let {
                // A single isPasswordError flag drives both fields, so any password error appears
                // under both current and new password.
                binding.currentPassword.error = if (it.isPasswordError) it.message else null
                binding.newPassword.error = if (it.isPasswordError) it.message else null
            } ?: run {
                // A null error clears both fields at once.
                binding.currentPassword.error = null
                binding.newPassword.error = null
            }
        }
    }
}
