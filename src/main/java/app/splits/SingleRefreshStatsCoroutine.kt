/*
 * Reloads the participant once, right away, in its own coroutine, without touching the repeating
 * refresh job.
 */
package app.splits

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

internal fun ParticipantDetailViewModel.singleRefreshStats() {
    // Instant refresh
    viewModelScope.launch {
        ParticipantDetailViewModel.resetParticipant(this@singleRefreshStats)
    }
}
