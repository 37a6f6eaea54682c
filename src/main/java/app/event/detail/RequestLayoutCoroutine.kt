/*
 * Coroutine body that asks the sheet's flow view to lay itself out again. The instance is itself
 * the suspend block passed to a launch call.
 */
package app.event.detail

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

class RequestLayoutCoroutine(private val fragment: EventDetailBottomSheetFragment)
: suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.fragment.binding.flow.requestLayout()
    }
}
