/*
 * Loads a participant page from the given URL, saves its items locally, and returns the page.
 */
package repository

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.PagedCollection

suspend fun ParticipantsRepository.retrieveParticipantsWithUrl(url: String): PagedCollection<Participant> {
    val page = participantService.getParticipantsWithUrl(url = url)

    saveParticipants(page.items)

    return page
}
