/*
 * Fragment for the participant page shown after the race, sharing ParticipantDetailViewModel with
 * its parent fragment. onViewCreated makes a new SplitAdapter, attaches it to the splits list, and
 * sets the share button label from SelectedEvent. It then observes participant with
 * AfterStateObserver and participantEventsLive with ViewStateObserver, both tied to the view
 * lifecycle. The lambda passed to viewBinding clears both the list's adapter and the adapter
 * field.
 */
package nu.veldezo.event_core.feature.participant_detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.extensions.viewBinding
import app.splits.AfterStateObserver
import app.splits.SplitAdapter
import observers.ViewStateObserver
import app.ui.nav.navController
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import app.binding.ParticipantDetailAfterBinding

/**
 * Shows a details page that is shown after the race.
 */
@AndroidEntryPoint
class ParticipantDetailAfterFragment :
    Hilt_ParticipantDetailAfterFragment(R.layout.participant_detail_after) {

    val binding by viewBinding(ParticipantDetailAfterBinding::bind) {
        it.splits.adapter = null
        this@ParticipantDetailAfterFragment.adapter = null
    }

    /**
     * The view model is scoped to the parent fragment, so the before page, which asks the same
     * way, gets the same instance.
     */
    val viewModel by viewModels<ParticipantDetailViewModel>(ownerProducer = { requireParentFragment() })
    /** The nav controller's delegate, read by the page's click listeners. */
    @JvmField val navControllerDelegate: Lazy<NavController> = navController()
    internal val navController: NavController by navControllerDelegate

    /**
     * Stays null until onViewCreated runs and is reset to null by the binding lambda.
     */
    internal var adapter: SplitAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.layoutTransition.setAnimateParentHierarchy(false)

        adapter = SplitAdapter()

        binding.splits.adapter = adapter

        binding.shareResultButton.setText(SelectedEvent.dynamicOverlayData.buttonTextRes)

        viewModel.participant.observe(
            viewLifecycleOwner,
            AfterStateObserver(this)
        )

        viewModel.participantEventsLive.observe(
            viewLifecycleOwner,
            ViewStateObserver(this)
        )
    }
}
