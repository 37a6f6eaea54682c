package app.main

import app.extensions.apiCall
import app.extensions.unwrap
import nu.veldezo.event_core.feature.main.MainViewModel
import repository.retrieveParticipant

/**
 * Tries to find the participant in the database or the API
 */
suspend fun MainViewModel.handleParticipantDeepLink(participantId: Long) {
    // Try to find this participant. Check DB first and then the API
    var participant = eventRepository.participantDao.getParticipant(participantId)
    // The API is only queried on a database miss; a null API result keeps participant null.
    if (participant == null) {
        apiCall { participantRepository.retrieveParticipant(participantId) }.unwrap()?.let {
            participant = it
        }
    }

    // Nothing is published when neither source finds the participant.
    participant?.let {
        this.participantState.send(it)
    }
}
