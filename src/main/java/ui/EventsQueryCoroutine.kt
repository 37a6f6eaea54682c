/*
 * Searches events for a query on the search view model and wraps that search in a
 * scope-and-continuation function a coroutine launcher can start. The search shows loading,
 * fetches, replaces the list with the returned page when there is one, and hides loading.
 */
package ui

import extensions.unwrap
import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.events_search.SearchEventsViewModel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun SearchEventsViewModel.getEventsForQuery(
    query: String
) {

    // Cancelling the job during this half-second wait ends it before any request or loading
    // indicator.
    delay(500)

    showLoading()

    val repository = repository
    val response = repository.searchEvents(query).unwrap()

    if (response != null) {

        events.value = emptyList()
        appendPage(response)
    }

    hideLoading()

}

/** The search job ViewStateObserver launches: runs [getEventsForQuery] for [query]. */
class EventsQueryCoroutine(
    private val viewModel: SearchEventsViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<in Unit>) -> Any? {
    // Called by launch as a suspend block: returns COROUTINE_SUSPENDED or the result.
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<in Unit>): Any? =
        (suspend { viewModel.getEventsForQuery(query) }).startCoroutineUninterceptedOrReturn(completion)
}
