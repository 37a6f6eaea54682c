/*
 * Loads the next page of saved events: if the view model's pagination has a next link, a coroutine
 * in viewModelScope fetches that URL.
 */
package app.savedevents

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment

class LoadNextPageAction(private val fragment: SavedEventsFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke(): Unit {
        with(fragment.eventsViewModel) {
            // When pagination, its links or the next URL is null, nothing is launched.
            pagination?.links?.next?.let { url ->
                viewModelScope.launch {
                    // this@with is the view model; inside launch a bare this would be the
                    // coroutine scope.
                    RetrieveNextPageContinuation(this@with, url).retrieveNextPage()
                }
            }
        }
        return Unit
    }
}
