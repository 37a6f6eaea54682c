package repository

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.PagedCollection

/** One page of the event list, optionally filtered by a search text, as the splash screen asks for it. */
class EventListCall(
    private val repository: EventRepository,
    private val page: Int,
    private val search: String?
) : suspend () -> PagedCollection<Event> {

    override suspend fun invoke(): PagedCollection<Event> =
        repository.getEvents(listOfNotNull("page" to page.toString(), search?.let { "search" to it }).toMap())
}
