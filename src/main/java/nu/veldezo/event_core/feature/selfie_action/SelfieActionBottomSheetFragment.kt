/*
 * Shows a bottom sheet listing every SelfieAction in a recycler and reacts to taps through the
 * adapter callback. Sharing resolves a URI for the selfie once through the repository, caches it
 * on the view model and publishes it through mutableUri. Removing asks for confirmation in a
 * dialog. Taking a new selfie closes the sheet and opens the selfie screen. The view model's
 * loading and uri streams are observed for the lifetime of the view.
 */
package nu.veldezo.event_core.feature.selfie_action

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import app.binding.FragmentSelfieActionBottomSheetBinding
import app.extensions.observe
import app.extensions.viewBinding
import app.navigation.lazyNavController
import app.selfieaction.SelfieActionAdapter
import app.selfieaction.SelfieActionBottomSheetFragmentArgs
import app.selfieaction.SelfieActionDiffCallback
import app.selfieaction.SelfieActionObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.listeners.DialogBuilder as EventDialogBuilder

@AndroidEntryPoint
class SelfieActionBottomSheetFragment :
    Hilt_SelfieActionBottomSheetFragment(R.layout.fragment_selfie_action_bottom_sheet) {
    override val viewModel: SelfieActionViewModel by viewModels()
    private val binding by viewBinding(FragmentSelfieActionBottomSheetBinding::bind)
    private val navController: NavController by lazyNavController()
    private val args: SelfieActionBottomSheetFragmentArgs by navArgs()

    /**
     * The when covers every enum constant, so adding a SelfieAction fails to compile until it is
     * handled here.
     */
    private val adapter = SelfieActionAdapter { action ->
        when (action) {
            SelfieAction.SHARE -> {
                val photoUrl = args.imageUrl
                // The context is read on the main thread before the coroutine starts, because
                // requireContext throws if the fragment has detached by the time the IO work runs.
                val context = requireContext()
                val negotiatedSelfieUri = viewModel.selfieUri
                // A URI already resolved earlier is republished directly, so repeated share taps
                // skip the repository call.
                if (negotiatedSelfieUri != null) viewModel.mutableUri.value =
                    negotiatedSelfieUri
                else viewModel.viewModelScope.launch(Dispatchers.IO) {
                    val sharedUri = viewModel.repository.getSelfieUri(context, photoUrl)
                    viewModel.selfieUri = sharedUri
                    // postValue is used because this runs on the IO dispatcher, where setting a
                    // LiveData value directly is not allowed.
                    viewModel.mutableUri.postValue(sharedUri)
                }
            }

            SelfieAction.REMOVE ->
                EventDialogBuilder(requireContext(), 0)
                    .setIcon(R.drawable.ic_trash, SelectedEvent.primaryColor)
                    .setTitle(R.string.selfie_action_remove_dialog_title)
                    .setMessage(R.string.selfie_action_remove_dialog_message)
                    .setPositiveButton(
                        R.string.general_yes,
                        com.journeyapps.barcodescanner.ConfirmDialogClickListener(this)
                    )
                    .setNegativeButton(R.string.general_no)
                    .show()

            SelfieAction.NEW -> {
                // The sheet is dismissed before navigating so it does not stay over the selfie
                // screen.
                dismiss()
                navController.navigate(R.id.action_global_selfie)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Diff adapter
        SelfieAction.values().toList().apply {
            // The diff is computed while the adapter still holds its previous items, then the list
            // is swapped and the update dispatched.
            DiffUtil.calculateDiff(SelfieActionDiffCallback(adapter, this)).also { diff ->
                adapter.items.clear()
                adapter.items.addAll(this)
                diff.dispatchUpdatesTo(adapter)
            }
        }
        binding.recycler.adapter = adapter

        // Observe loading state and shared selfie URI
        observe(viewModel.loading, viewLifecycleOwner, SelfieActionObserver(this, 0))
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment lives on.
        observe(viewModel.uri, viewLifecycleOwner, SelfieActionObserver(this, 1))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            // Should only be full-length
            skipCollapsed = true
        }
        return dialog
    }
}
