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
