/*
 * Shows the race program in a draggable bottom sheet. A ProgramViewModel exposes a races LiveData,
 * and a ProgramViewModel load starts when it is created. The fragment loads the view model's
 * preferences, then tints the loader with the selected event's colour. It attaches a
 * ProgramAdapter to the race list and hands every races update to a ViewStateObserver. The adapter
 * lives both in the recycler and in the adapter field, and the binding's release block clears both
 * references.
 */
package nu.veldezo.event_core.feature.program

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import extensions.viewBinding
import observers.ViewStateObserver
import program.ProgramAdapter
import program.ProgramClickListener
import util.navController

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ProgramBottomSheetFragment : Hilt_ProgramBottomSheetFragment(R.layout.fragment_program_bottom_sheet) {

    private val viewModel: ProgramViewModel by viewModels()
    /**
     * When viewBinding runs this block, it drops the adapter from the RecyclerView and from the
     * field, so neither keeps a reference once the view is released.
     */
    val binding by viewBinding(ProgramSheetBinder) { with(it) {
        raceRecycler.adapter = null
        adapter = null
    } }
    val navController: NavController by navController()

    @JvmField var adapter: ProgramAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.preferences.load()

        // Turning off parent-hierarchy animation keeps layout changes inside the container from
        // also animating the enclosing bottom sheet views.
        binding.container.layoutTransition.apply {
            setAnimateParentHierarchy(false)
        }
        binding.loader.indeterminateTintList = SelectedEvent.primaryColorStateList
        // The same instance is kept in the adapter field and set on the recycler, so code holding
        // the fragment can reach it.
        adapter = ProgramAdapter(ProgramClickListener(this)).also {
            binding.raceRecycler.adapter = it
        }

        viewModel.races.observe(viewLifecycleOwner, ViewStateObserver(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Dragging is switched on explicitly on the sheet's behavior before the dialog is
        // returned.
        dialog.behavior.isDraggable = true
        return dialog

    }

}
