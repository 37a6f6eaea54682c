package app.savedevents

import network.orThrow
import nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel

class RetrieveFavoritesContinuation(private val model: SavedEventsViewModel) {

    suspend fun retrieveFavorites(): Unit {
        model.startLoading()
        val response = model.repository.favorites()
        response.orThrow()?.let { collection ->
            model.mutableEventCount.m(collection.pagination?.total ?: 0)
            model.pagination = collection.pagination
        }
        // Also runs when orThrow yields no body, so loading state still moves on.
        model.refresh()
        return Unit
    }

}
