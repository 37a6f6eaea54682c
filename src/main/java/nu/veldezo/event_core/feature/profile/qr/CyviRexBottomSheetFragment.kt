/*
 * Shows a bottom sheet dialog that starts a load on the view model's qrRepository. It tints the
 * corner images, scan button and loader with the theme's primary color and gives the scan and
 * share buttons click listeners. It then hands the activity-scoped profile and the view model's
 * qrCode to observer objects that receive this fragment. The dialog always opens fully expanded.
 */
package nu.veldezo.event_core.feature.profile.qr

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import events.tracx.mitjamaratosantapola.R
import extensions.viewBinding
import navigation.navController
import nu.veldezo.event_core.databinding.FragmentCyviRexBottomSheetBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import observers.ViewStateObserver
import cyvirex.ProfileObserver
import app.cyvirex.CyviRexClickListener
import theme.ThemeColors

@AndroidEntryPoint
class CyviRexBottomSheetFragment : Hilt_CyviRexBottomSheetFragment(R.layout.fragment_profile_qr_bottom_sheet) {

    val binding by viewBinding(FragmentCyviRexBottomSheetBinding::bind)
    val viewModel by viewModels<CyviRexViewModel>()
    /**
     * Scoped to the hosting activity, so the profile observed here is the activity's shared
     * instance rather than one owned by this sheet.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    val navigation by navController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so recreating the view, for example after a rotation,
        // starts another load.
        viewModel.qrRepository.load()
        // Layout changes of the content should not animate the parent views
        binding.content.layoutTransition.setAnimateParentHierarchy(false)

        with(binding) {
            topLeft.imageTintList = ThemeColors.getPrimaryColorStateList()
            topRight.imageTintList = ThemeColors.getPrimaryColorStateList()
            bottomLeft.imageTintList = ThemeColors.getPrimaryColorStateList()
            bottomRight.imageTintList = ThemeColors.getPrimaryColorStateList()
            scanQrButton.iconTint = ThemeColors.getPrimaryColorStateList()
            scanQrButton.setTextColor(ThemeColors.getPrimaryColor())
            // Both buttons use the same listener class; only the integer differs, 0 for scan and 1
            // for share.
            scanQrButton.setOnClickListener(CyviRexClickListener(this@CyviRexBottomSheetFragment, 0))
            shareButton.setOnClickListener(CyviRexClickListener(this@CyviRexBottomSheetFragment, 1))
            loader.indeterminateTintList = ThemeColors.getPrimaryColorStateList()
        }

        // Bound to viewLifecycleOwner so these observers are removed when the view is destroyed
        // and are not stacked up when it is recreated.
        mainViewModel.profile.observe(viewLifecycleOwner, ProfileObserver(this))
        viewModel.qrCode.observe(viewLifecycleOwner, ViewStateObserver(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Show BottomSheetDialog always expanded
        bottomSheetDialog.behavior.skipCollapsed = true
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return bottomSheetDialog
    }

}
