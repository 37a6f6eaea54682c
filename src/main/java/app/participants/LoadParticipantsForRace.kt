package app.participants

import app.extensions.unwrap
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads the participants of the given race between the start and the end of loading.
 */
suspend fun FindParticipantsViewModel.loadParticipantsForRace(
  raceId: Long?
) {
  showLoading()
  // The race repository is the one the view model holds as participantRepository (the DI's order).
  raceId?.let { participantRepository.retrieveParticipants(raceId = it) }
    ?.unwrap()
    ?.let { paged -> 
      appendParticipants(paged, true) 
    }
  // Reached even for a null result, since let only guards the append.
  hideLoading()
}

/** The load ViewStateObserver launches: runs [loadParticipantsForRace] for [raceId]. */
class LoadParticipantsForRace(
  private val viewModel: FindParticipantsViewModel,
  private val raceId: Long?,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<in Unit>) -> Any? {
  // Called by launch as a suspend block: returns COROUTINE_SUSPENDED or the result.
  override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<in Unit>): Any? =
    (suspend { viewModel.loadParticipantsForRace(raceId) }).startCoroutineUninterceptedOrReturn(completion)
}
