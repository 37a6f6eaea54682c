/*
 * Shows a PIN entry screen that passes keyboard taps to SettingsPinCodeViewModel and draws
 * whatever state it sends back. Digit keys go to onInput and the follow image goes to onSubmit.
 * The view model answers through LiveData and events: they fill the dot indicator, set the status
 * text, enable the submit key, shake the indicator on error and pop the back stack once finished
 * turns true. The name and initials come from the activity-scoped MainViewModel.
 */
package nu.veldezo.event_core.feature.settings.pincode

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.extensions.observeEvent
import app.extensions.observeValue
import app.extensions.viewBinding
import navigation.navController
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.databinding.FragmentSettingsPinCodeBinding
import nu.veldezo.event_core.feature.main.MainViewModel

class SettingsPinCodeFragment : Hilt_SettingsPinCodeFragment(R.layout.fragment_settings_pin_code) {
    private val binding by viewBinding(FragmentSettingsPinCodeBinding::bind)

    val viewModel: SettingsPinCodeViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private val navController by navController()

    /**
     * Set at the start of onViewCreated, before the error observer that plays it is registered, so
     * that observer never sees it uninitialised.
     */
    private lateinit var shakeAnimation: Animation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        binding.loadingIndicator.indeterminateTintList = SelectedEvent.primaryColorStateList

        binding.close.setOnClickListener { navController.popBackStack() }

        // setup keyboard
        binding.keyboard.apply {
            buttonScanQr.visibility = View.GONE
            buttonScanQr.setOnClickListener { viewModel.onDelete() }
            followImage.setOnClickListener { viewModel.onSubmit() }
            // The cast only succeeds if the keyboard layout's grid view really is a GridLayout;
            // otherwise a ClassCastException is thrown while the view is being created.
            val digitGrid = grid as GridLayout
            // digit keys are tagged "digit9" down to "digit0"
            val digitKeys = (9 downTo 0).map { digit ->
                digitGrid.findViewWithTag<TextView>("digit$digit")
            }
            digitKeys.forEach { key ->
                key.setOnClickListener {
                    // The key's label is sent as the digit, and onInput parses it with toInt, so
                    // every tagged key must show exactly one numeric character.
                    viewModel.onInput(key.text.toString())
                }
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            binding.indicator.root.startAnimation(shakeAnimation)
        }

        mainViewModel.profile.observe(viewLifecycleOwner) { profile ->
            binding.apply {
                name.text = profile?.fullName
                initials.text = profile?.initials
            }
        }

        viewModel.statusRes.observe(viewLifecycleOwner) { status ->
            binding.status.text = status?.let { s -> getString(s) }
        }

        // Both flags are set so that a disabled follow image ignores taps as well as looking
        // disabled.
        viewModel.submitEnabledEvent.observeEvent(viewLifecycleOwner) { isEnabled ->
            with(binding.keyboard) {
                followImage.isEnabled = isEnabled
                followImage.isClickable = isEnabled
            }
        }

        // A dot is selected when its index is below the input length; with input "12", dots 0 and
        // 1 are selected and all later ones are cleared.
        viewModel.inputLive.observe(viewLifecycleOwner) { input ->
            binding.indicator.root.children.forEachIndexed { index, dot ->
                dot.isSelected = index < input.length
            }
        }

        viewModel.finished.observeValue(viewLifecycleOwner) {
            // A false value leaves the screen open.
            if (it) navController.popBackStack()
        }
    }
}
