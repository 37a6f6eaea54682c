/*
 * Starts a fetch of the participant by id in the view model scope and passes the repository result
 * to unwrap; nothing is kept here.
 */
package app.splits

import androidx.lifecycle.viewModelScope
import app.extensions.unwrap
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Fetches the [nu.veldezo.event_core.data.model.Participant] with the given [participantId]
 */
internal fun ParticipantDetailViewModel.retrieveParticipant(participantId: Long) {
    viewModelScope.launch {
        participantRepository.getParticipant(participantId).unwrap()
    }
}
