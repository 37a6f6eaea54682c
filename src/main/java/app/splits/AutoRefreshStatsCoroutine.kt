/*
 * Keeps one repeating refresh per view model by cancelling the stored job, then reloading the
 * participant through resetParticipant once per second until cancelled.
 */
package app.splits

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Refreshes the participant every second, replacing any running refresh
 */
internal fun ParticipantDetailViewModel.autoRefreshStats() {
    refreshJob?.cancel()
    refreshJob = viewModelScope.launch {
        while (true) {
            ParticipantDetailViewModel.resetParticipant(this@autoRefreshStats)
            delay(1000L)
        }
    }
}
