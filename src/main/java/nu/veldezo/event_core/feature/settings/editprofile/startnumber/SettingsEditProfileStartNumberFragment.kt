/*
 * Shows the start-number step of profile editing. It loads a shake animation and wires the back,
 * connect and disconnect buttons to SettingsStartNumberClickListener instances with indexes 0 to
 * 2. Edits to the input go to a StartNumberInputListener. The fragment's own view model sends its
 * loading, clear, start-number, can-submit and UI-state streams to SettingsStartNumberObserver
 * instances with indexes 0 to 4. The activity-wide profile goes to a ProfileObserver. Each helper
 * receives this fragment, whose public view model, binding, navController and animation are
 * reachable from it.
 */
package nu.veldezo.event_core.feature.settings.editprofile.startnumber

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.extensions.doAfterTextChanged
import app.extensions.observe
import app.extensions.viewBinding
import app.settings.editprofile2.ProfileObserver
import app.settings.editprofile2.SettingsStartNumberClickListener
import app.settings.editprofile2.StartNumberInputListener
import app.settings.editprofile2.SettingsStartNumberObserver
import app.ui.nav.navController
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileStartNumberBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel

@AndroidEntryPoint
class SettingsEditProfileStartNumberFragment :
    Hilt_SettingsEditProfileStartNumberFragment(R.layout.fragment_settings_edit_fensavan) {

    /**
     * Created per fragment, unlike the activity-wide MainViewModel, so its state is dropped once
     * this fragment is removed for good.
     */
    val viewModel by viewModels<ProfileStartNumberViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    val navController by navController()
    val binding by viewBinding(FragmentSettingsEditProfileStartNumberBinding::bind)

    /**
     * Assigned only in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shakeAnimation: Animation

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        shakeAnimation = android.view.animation.AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.shake
        )

        binding.back.setOnClickListener(SettingsStartNumberClickListener(this, 0))
        binding.startNumberLayout.startNumberInput.doAfterTextChanged(StartNumberInputListener(this))
        binding.connectButton.setOnClickListener(SettingsStartNumberClickListener(this, 1))

        binding.disconnectButton.setTextColor(SelectedEvent.primaryColor)
        binding.disconnectButton.setOnClickListener(
            SettingsStartNumberClickListener(
                this,
                2
            )
        )

        binding.loader.indeterminateTintList = SelectedEvent.primaryColorStateList

        mainViewModel.profile.observe(viewLifecycleOwner, ProfileObserver(this))
        viewModel.loadingState.observe(viewLifecycleOwner, SettingsStartNumberObserver(this, 0))
        viewModel.clearEvents.observe(viewLifecycleOwner, SettingsStartNumberObserver(this, 1))
        viewModel.startNumber.observe(viewLifecycleOwner, SettingsStartNumberObserver(this, 2))
        viewModel.canSubmit.observe(viewLifecycleOwner, SettingsStartNumberObserver(this, 3))
        viewModel.uiStateLive.observe(viewLifecycleOwner, SettingsStartNumberObserver(this, 4))
    }
}
