/*
 * Fetches the page at the given next-page URL and replaces the view model's pagination, so the
 * next call follows the newer link. A null result leaves pagination unchanged; no loading flag or
 * count is touched.
 */
package app.savedevents

import app.extensions.unwrap
import nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel

class RetrieveNextPageContinuation(private val model: SavedEventsViewModel, private val query: String) {

    suspend fun retrieveNextPage(): Unit {
        val response = model.repository.nextPage(query).unwrap()
        response?.let { collection ->
            model.pagination = collection.pagination
        }
        return Unit
    }

}
