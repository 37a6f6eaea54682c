/*
 * Keeps one title updater per view model by cancelling the stored job, then rebuilding the title
 * from the captured participant and posting it every second until cancelled.
 */
package app.splits

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Posts a new value to [title] every second
 */
internal fun ParticipantDetailViewModel.startDuringTimer(participant: Participant) {
    timerJob?.cancel()
    timerJob = viewModelScope.launch {
        while (true) {
            title.postValue(participant.title())
            delay(1000L)
        }
    }
}
