/*
 * Loads favorites between startLoading and stopLoading, then posts the total count and stores the
 * pagination whose next link later page loads follow.
 */
package app.savedevents

import app.extensions.unwrap
import nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel

class RetrieveFavoritesContinuation(private val model: SavedEventsViewModel) {

    suspend fun retrieveFavorites(): Unit {
        model.startLoading()
        val response = model.repository.favorites()
        // When unwrap gives null, the count and pagination keep their old values. A result without
        // pagination posts 0 as the count, and postValue allows the call off the main thread.
        response.unwrap()?.let { collection ->
            model._eventCount.postValue(collection.pagination?.total ?: 0)
            model.pagination = collection.pagination
        }
        // Reached on both a null and a non-null result, so loading is stopped either way.
        model.stopLoading()
        return Unit
    }

}
