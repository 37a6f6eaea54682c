/*
 * Runs the edit-profile email screen. onViewCreated attaches handler objects to the back button,
 * the save button and the email field's text changes, each built with this fragment. It then
 * subscribes to the save, email and success results of the edit-profile view model and to the
 * activity's profile. Because each handler receives the fragment itself, the public binding and
 * viewModel are how those handlers reach the views and the shared state.
 */
package nu.veldezo.event_core.feature.settings.editprofile.email

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.settings2.EmailChangeHandler
import app.settings2.EmailFragmentClickListener
import app.settings2.EmailFragmentObserver
import app.settings2.ProfileObserver
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import extensions.doAfterTextChanged
import extensions.observeEvent
import extensions.viewBinding
import nav.navController
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileEmailBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

@AndroidEntryPoint(Fragment::class)
class SettingsEditProfileEmailFragment : Hilt_SettingsEditProfileEmailFragment(R.layout.fragment_settings_edit_profile_email) {


    /**
     * The binding is built from the inflated layout view, and it is public so handlers given this
     * fragment can use it.
     */
    val binding by viewBinding(FragmentSettingsEditProfileEmailBinding::bind)

    // Shared with the other edit-profile screens through the editProfile nav graph
    val viewModel: SettingsEditProfileViewModel by hiltNavGraphViewModels(R.id.editProfile)

    /**
     * Scoped to the hosting activity, so every fragment of that activity gets this same instance;
     * its profile feeds ProfileObserver below.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val navGraph by navController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Back and save use the same listener class with different integer arguments.
        binding.back.setOnClickListener(EmailFragmentClickListener(this, 0))

        binding.email.editText.doAfterTextChanged(EmailChangeHandler(this))

        binding.saveButton.setOnClickListener(EmailFragmentClickListener(this, 1))

        // The spinner colour follows the selected event's primary colour rather than a fixed theme
        // colour.
        binding.loader.indeterminateTintList = SelectedEvent.getPrimaryColorStateList()

        // Tying each observer to viewLifecycleOwner stops its callbacks once the view is
        // destroyed, even while the fragment stays on the back stack.
        viewModel.saveResult.observe(viewLifecycleOwner, EmailFragmentObserver(this, 0))

        viewModel.emailResult.observe(viewLifecycleOwner, EmailFragmentObserver(this, 1))

        viewModel.success.observe(viewLifecycleOwner, EmailFragmentObserver(this, 2))

        mainViewModel.profile.observe(viewLifecycleOwner, ProfileObserver(this))

    }
}
