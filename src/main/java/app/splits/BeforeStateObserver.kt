package app.splits

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBeforeFragment
import observers.ViewStateObserver

/**
 * Starts the countdown to the participant's start; the remaining time is shown by the
 * splitTimes observer.
 */
class BeforeStateObserver(private val fragment: ParticipantDetailBeforeFragment) : Observer<Participant?> {

    private val timeObserver = ViewStateObserver(fragment)

    override fun onChanged(value: Participant?) {
        val participant = value ?: return
        fragment.viewModel.startBeforeTimer(participant)
        fragment.viewModel.splitTimes.observe(fragment.viewLifecycleOwner, timeObserver)
    }
}
