package app.splits

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Refreshes the participant every second, replacing any running refresh
 */
internal fun ParticipantDetailViewModel.autoRefreshStats() {
    // Cancelling first makes a second call replace the loop; it ends with viewModelScope.
    autoRefreshJob?.cancel()
    autoRefreshJob = viewModelScope.launch {
        while (true) {
            resetParticipant()
            delay(1000L)
        }
    }
}
