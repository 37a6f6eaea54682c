package repository

import kotlin.coroutines.Continuation

/** The overview request run through apiCall: fetches and caches the events overview. */
class EventsOverviewRequest(private val repository: EventRepository, continuation: Continuation<*>?) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.fetchOverview().data
}
