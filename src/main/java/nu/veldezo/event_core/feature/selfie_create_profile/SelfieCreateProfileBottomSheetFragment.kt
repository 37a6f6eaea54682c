package nu.veldezo.event_core.feature.selfie_create_profile

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.extensions.viewBinding
import app.ui.nav.navController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.databinding.FragmentSelfieCreateProfileBottomSheetBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import observers.ViewStateObserver

/**
 * Bottom sheet that offers to create a profile before taking a selfie. A profile closes it by
 * going to the selfie screen.
 */
@AndroidEntryPoint
class SelfieCreateProfileBottomSheetFragment :
    Hilt_SelfieCreateProfileBottomSheetFragment(R.layout.fragment_selfie_create_profile_bottom_sheet) {

    val binding by viewBinding(FragmentSelfieCreateProfileBottomSheetBinding::bind)

    private val mainViewModel by activityViewModels<MainViewModel>()

    val navController by navController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The container must have a LayoutTransition in its layout, or this throws. Turning it off
        // keeps child changes from animating the sheet's parents.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        with(binding.description) {
            setLinkTextColor(SelectedEvent.getSecondaryColor())
        }

        with(binding.createProfileButton) {
            setTextColor(SelectedEvent.getPrimaryColor())

            setOnClickListener {
                navController.navigate(R.id.action_selfieCreateProfileBottomSheetFragment_to_profile)
            }
        }

        // The button's text follows the profile
        mainViewModel.profile.observe(viewLifecycleOwner, ViewStateObserver(this))

        // Once there is a profile, navigates on to the selfie screen; without one (null) the
        // sheet stays.
        mainViewModel.profile.observe(viewLifecycleOwner) {
            if (it != null) navController.navigate(R.id.action_selfieCreateProfileBottomSheetFragment_to_nav_selfie)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Together these open the sheet fully expanded, and dragging it down dismisses it
            // instead of stopping at a collapsed height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {
        /** The delegated properties, as app.circuitbreaker.ClickHandler reads them. */
        @JvmField val PROPERTIES: Array<kotlin.reflect.KProperty<*>> = arrayOf(SelfieCreateProfileBottomSheetFragment::binding)
    }
}
