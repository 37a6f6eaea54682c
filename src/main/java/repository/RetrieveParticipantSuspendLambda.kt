/*
 * Fetches one participant for the selected event, stores it locally with saveParticipant, and then
 * returns it.
 */
package repository

import events.SelectedEvent
import nu.veldezo.event_core.data.model.Participant

suspend fun ParticipantsRepository.retrieveParticipant(participantId: Long): Participant {
    val participant = participantService.getParticipant(
        participantId = participantId,
        eventId = SelectedEvent.getSelectedEventId()
    )

    saveParticipant(participant)

    return participant
}
