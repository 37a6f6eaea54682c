/*
 * Fetches a page of participants for the selected event that match the search query. It saves only
 * that page's items locally and returns the whole page.
 */
package repository

import events.SelectedEvent
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.PagedCollection

suspend fun ParticipantsRepository.retrieveParticipants(
    searchQuery: String,
    pageSize: Long?
): PagedCollection<Participant> {
    val page = participantService.getParticipants(
        eventId = SelectedEvent.getSelectedEventId(),
        query = searchQuery,
        pageSize = pageSize
    )

    saveParticipants(page.items)

    return page
}
