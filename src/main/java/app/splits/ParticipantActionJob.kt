package app.splits

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * The job ParticipantBottomSheetClickListener kind 0 launches in the view model's scope: the
 * participant sheet's "this is me" action ([onThisIsMeClicked]).
 */
class ParticipantActionJob(
  private val model: ParticipantDetailViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
  // Called by launch as a suspend block: returns COROUTINE_SUSPENDED or the result.
  override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
    (suspend { model.onThisIsMeClicked() }).startCoroutineUninterceptedOrReturn(completion)
}
