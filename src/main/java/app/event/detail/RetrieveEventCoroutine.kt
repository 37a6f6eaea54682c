/*
 * Coroutine body that loads one event by id through the view model's repository and unwraps the
 * result, discarding the returned value.
 */
package app.event.detail

import app.extensions.unwrap
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.event_detail.EventDetailViewModel

class RetrieveEventCoroutine(
    private val viewModel: EventDetailViewModel,
    private val eventId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.eventRepository.retrieveEvent(this.eventId).unwrap()
    }
}
