/*
 * Shows a participant's split list as a page nested inside a parent fragment, sharing that
 * parent's ParticipantDetailViewModel. When the view is created it attaches a new SplitAdapter to
 * the splits list and registers two observers, one on the participant and one on the progress
 * data. The adapter is kept in a field that the observers can reach, and the view-binding teardown
 * clears both that field and the list's adapter.
 */
package nu.veldezo.event_core.feature.participant_detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.extensions.viewBinding
import app.splits.ParticipantDuringObserver
import app.splits.ParticipantObserver
import app.splits.SplitAdapter
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.nav.navController
import participantdetail.ParticipantDetailBottomSheetFragmentArgs
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.databinding.ParticipantDetailDuringBinding

class ParticipantDetailDuringFragment :
    Hilt_ParticipantDetailDuringFragment(R.layout.participant_detail_during) {

    /**
     * Clearing the list's adapter and the field when the binding is destroyed keeps the adapter
     * from outliving the view.
     */
    val binding by viewBinding(ParticipantDetailDuringBinding::bind, onDestroy = {
        it.splits.adapter = null
        splitsAdapter = null
    })
    /**
     * The view model is scoped to the parent fragment, so this page shares its state, and this
     * page must sit inside a parent fragment.
     */
    val viewModel: ParticipantDetailViewModel by viewModels({ requireParentFragment() })
    private val navArgs by navArgs<ParticipantDetailBottomSheetFragmentArgs>()
    var splitsAdapter: SplitAdapter? = null

    /** The nav controller's delegate, read by the page's click listeners. */
    @JvmField val navControllerDelegate: Lazy<NavController> = navController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Layout-change animations stay within this root and do not run on its ancestors.
        binding.root.layoutTransition.setAnimateParentHierarchy(false)

        binding.splits.adapter = SplitAdapter().also {
            splitsAdapter = it
        }

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again when it is recreated.
        viewModel.participant.observe(viewLifecycleOwner, ParticipantObserver(this))

        viewModel.participantEventsLive.observe(
            viewLifecycleOwner,
            ParticipantDuringObserver(this, 0)
        )
    }

}
