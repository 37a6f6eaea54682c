package app.main

import app.extensions.unwrap
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.main.MainViewModel

/**
 * Toggles the event as favorite and publishes the updated event
 */
suspend fun MainViewModel.toggleFavoriteEvent(event: Event) {
    // The state changes only when unwrap returns non-null; otherwise the previous favourite stays.
    eventRepository.toggleFavourite(event).unwrap()?.let {
        this.favouriteEventState.send(it)
    }
}
