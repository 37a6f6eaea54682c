package app.eventslist

import app.extensions.unwrap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.apiCall
import nu.veldezo.event_core.feature.events_list.EventsListViewModel

/**
 * Fetches the first page of events (the repository stores them, the list observes them) and keeps
 * its pagination.
 */
class RetrieveEventsCoroutine(
    private val viewModel: EventsListViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLoading()
        val collection = apiCall { viewModel.repository.getEvents() }.unwrap()
        if (collection != null) {
            viewModel.pagination = collection.pagination
        }
        viewModel.stopLoading()
    }
}
