package app.splits

import android.view.View
import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Shows the finished participant: progress texts and splits; the share button opens the share
 * result screen, the rankings button the ranking list.
 */
class AfterStateObserver(private val fragment: ParticipantDetailAfterFragment) : Observer<Participant?> {

    override fun onChanged(value: Participant?) {
        val participant = value ?: return
        ParticipantDetailViewModel.resetParticipant(fragment.viewModel)
        participant.startTime?.let { fragment.adapter?.submitSplits(participant.splits, it) }
        fragment.binding.splits.visibility = View.VISIBLE
        fragment.binding.shareResultButton.setOnClickListener(ParticipantAfterClickListener(fragment, participant, 0))
        fragment.binding.rankingsButton.setOnClickListener(ParticipantAfterClickListener(fragment, participant, 1))
    }
}
