/*
 * Fragment for the participant page shown before the race: once its view is created, it feeds the
 * participant data from the parent-scoped view model to a BeforeStateObserver.
 */
package nu.veldezo.event_core.feature.participant_detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.extensions.viewBinding
import app.splits.BeforeStateObserver
import dagger.hilt.android.AndroidEntryPoint
import events.tracx.mitjamaratosantapola.R
import app.binding.ParticipantDetailBeforeBinding

/**
 * Shows a details page that is shown before the race.
 */
@AndroidEntryPoint
class ParticipantDetailBeforeFragment :
    Hilt_ParticipantDetailBeforeFragment(R.layout.participant_detail_before) {

    val binding by viewBinding(ParticipantDetailBeforeBinding::bind)

    /**
     * Taking the view model from the parent fragment shares its state with the after-race page.
     */
    val viewModel by viewModels<ParticipantDetailViewModel>(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.participant.observe(
            viewLifecycleOwner,
            BeforeStateObserver(this)
        )
    }
}
