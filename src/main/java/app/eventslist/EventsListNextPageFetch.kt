/*
 * Loads the page at url and replaces pagination only when the unwrapped result is non-null;
 * otherwise pagination is kept.
 */
package app.eventslist

import app.extensions.unwrap
import nu.veldezo.event_core.feature.events_list.EventsListViewModel

/**
 * Next page fetch
 */
suspend fun EventsListViewModel.fetchNextPage(url: String) {
    val collection = repository.fetchPage(url).unwrap()
    if (collection != null) {
        pagination = collection.pagination
    }
}
