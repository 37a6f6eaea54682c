package app.participants

import app.extensions.unwrap
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel

/**
 * Loads the participants of the given race between the start and the end of loading.
 */
suspend fun FindParticipantsViewModel.loadParticipantsForRace(
  raceId: Long?
) {
  beginLoading()
  raceRepository.retrieveParticipants(raceId = raceId)
    .unwrap()
    ?.let { paged -> 
      appendParticipants(paged, true) 
    }
  // Reached even for a null result, since let only guards the append.
  endLoading()
}

/** The load ViewStateObserver launches: runs [loadParticipantsForRace] for [raceId]. */
class LoadParticipantsForRace(
  private val viewModel: FindParticipantsViewModel,
  private val raceId: Long?,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadParticipantsForRace(raceId)
}
