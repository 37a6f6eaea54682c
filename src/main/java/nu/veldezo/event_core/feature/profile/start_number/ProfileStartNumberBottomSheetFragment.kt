/*
 * A bottom sheet dialog where the user enters a start number. It wires the input field, two
 * buttons and five view-model streams to listener objects that each receive this fragment. On view
 * creation it refreshes the view model's preferences, turns off parent-hierarchy layout animation,
 * loads a shake animation and tints views with the selected event's colours, then shows the
 * content and hides the loader. Input and link state live in the fragment-scoped view model, while
 * the profile comes from the activity-scoped MainViewModel.
 */
package nu.veldezo.event_core.feature.profile.start_number

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import extensions.doAfterTextChanged
import extensions.observeEvent
import extensions.viewBinding
import navigation.navController
import nu.veldezo.event_core.databinding.FragmentProfileStartNumberBottomSheetBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import app.fensavan.ProfileStartNumberBottomSheetFragmentArgs
import app.fensavan.ProfileStartNumberClickListener
import app.fensavan.ProfileStartNumberObserver
import app.fensavan.ProfileStartNumberObserver2
import app.fensavan.StartNumberInputListener

class ProfileStartNumberBottomSheetFragment : Hilt_ProfileStartNumberBottomSheetFragment(
    R.layout.fragment_fensavan_bottom_sheet
) {
    val binding by viewBinding(FragmentProfileStartNumberBottomSheetBinding::bind)
    val viewModel by viewModels<ProfileStartNumberViewModel>()
    /**
     * Scoped to the activity, so this instance is shared with the activity and outlives the sheet,
     * unlike the fragment-scoped viewModel above.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    val eventRouter by navController()

    val args: ProfileStartNumberBottomSheetFragmentArgs by navArgs()

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shakeAnimation: Animation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.preferences.refresh()

        // Animations
        binding.container.layoutTransition.setAnimateParentHierarchy(false)
        // Each of these views must already have a LayoutTransition from its layout, or the call
        // throws; with false, size changes animate only inside the view and not up through its
        // ancestors.
        binding.content.layoutTransition.setAnimateParentHierarchy(false)
        binding.startNumberLayout.startNumberContainer.layoutTransition.setAnimateParentHierarchy(false)

        shakeAnimation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.shake)

        // Style
        binding.loader.indeterminateTintList = SelectedEvent.primaryColorStateList

        // Start number input
        binding.startNumberLayout.startNumberInput.doAfterTextChanged(StartNumberInputListener(this))

        // The same listener class serves both buttons: it is built with 0 for connect and 1 for
        // disconnect.
        binding.connectButton.setOnClickListener(ProfileStartNumberClickListener(this, 0))
        binding.disconnectButton.apply {
            setTextColor(SelectedEvent.primaryColor)
            setOnClickListener(ProfileStartNumberClickListener(this@ProfileStartNumberBottomSheetFragment, 1))
        }

        // The sheet opens with the loader hidden and the content shown.
        binding.loader.isVisible = false
        binding.content.isVisible = true

        // Observe
        mainViewModel.profile.observe(viewLifecycleOwner, ProfileStartNumberObserver2(this))
        // Each stream gets its own index from 0 to 4. Tying the observers to viewLifecycleOwner
        // detaches them when the view is destroyed, so a recreated view does not stack duplicate
        // observers.
        viewModel.clearEvents.observe(viewLifecycleOwner, ProfileStartNumberObserver(this, 0))
        viewModel.startNumber.observe(viewLifecycleOwner, ProfileStartNumberObserver(this, 1))
        viewModel.canSubmit.observe(viewLifecycleOwner, ProfileStartNumberObserver(this, 2))
        viewModel.uiStateLive.observe(viewLifecycleOwner, ProfileStartNumberObserver(this, 3))
        viewModel.validityLive.observe(viewLifecycleOwner, ProfileStartNumberObserver(this, 4))
    }

    /**
     * The cast assumes the parent dialog is a BottomSheetDialog. skipCollapsed makes a downward
     * drag dismiss the sheet instead of stopping at the peek height, and STATE_EXPANDED opens it
     * at full height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
