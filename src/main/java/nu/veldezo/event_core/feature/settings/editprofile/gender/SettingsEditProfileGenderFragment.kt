/*
 * Runs the edit-profile gender screen in the same way as the email screen. Clicks on back, save
 * and the gender field go to GenderFragmentClickListener instances built with this fragment. The
 * view model's save, gender, error and success streams go to GenderFragmentObserver instances. The
 * offered choices are Gender.values() without the last value, so an enum with four values offers
 * three.
 */
package nu.veldezo.event_core.feature.settings.editprofile.gender

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import extensions.observeEvent
import extensions.viewBinding
import settings.profile.onProfileChanged
import genderedit.GenderFragmentClickListener
import genderedit.GenderFragmentObserver
import nav.navController
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileGenderBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel
import nu.veldezo.shared.data.model.Gender

@AndroidEntryPoint(Fragment::class)
class SettingsEditProfileGenderFragment :
    Hilt_SettingsEditProfileGenderFragment(R.layout.fragment_settings_edit_profile_gender) {

    /**
     * Public, like viewModel, navGraph and genders, so handlers given this fragment can reach
     * them.
     */
    val binding by viewBinding(FragmentSettingsEditProfileGenderBinding::bind)

    // Shared with the other edit-profile screens through the editProfile nav graph
    val viewModel: SettingsEditProfileViewModel by hiltNavGraphViewModels(R.id.editProfile)

    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Unlike on the email screen, this is public.
     */
    val navGraph by navController()

    // The last Gender value is not offered as a choice
    val genders = Gender.values().dropLast(1)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.back.setOnClickListener(GenderFragmentClickListener(this, 0))

        binding.saveButton.setOnClickListener(GenderFragmentClickListener(this, 1))

        binding.loader.indeterminateTintList = SelectedEvent.getPrimaryColorStateList()

        // The gender field's icon uses the same event colour as the loader spinner.
        binding.gender.iconTint = SelectedEvent.getPrimaryColor()

        // The gender field is clickable, and a third listener variant handles it.
        binding.gender.setOnClickListener(GenderFragmentClickListener(this, 2))

        viewModel.saveResult.observe(viewLifecycleOwner, GenderFragmentObserver(this, 0))

        viewModel.genderResult.observe(viewLifecycleOwner, GenderFragmentObserver(this, 1))

        // Only this screen observes errorResult, and the email screen has no matching observer.
        viewModel.errorResult.observe(viewLifecycleOwner, GenderFragmentObserver(this, 2))

        // Here success goes through observeEvent, while the email screen observes the same field
        // with plain observe.
        viewModel.success.observeEvent(viewLifecycleOwner, GenderFragmentObserver(this, 3))

        // Profile changes go to the shared onProfileChanged handler, which is not built with this
        // fragment, unlike the email screen's ProfileObserver(this).
        mainViewModel.profile.observe(viewLifecycleOwner, onProfileChanged)

    }

}
