package app.participants

import app.extensions.apiCall
import app.extensions.unwrap
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel
import repository.retrieveParticipantsWithUrl

/**
 * Loads the page of participants behind the given URL and passes it to the view model.
 */
suspend fun FindParticipantsViewModel.loadNextPage(
  url: String
) {
  // A null result appends nothing; the flag is false, unlike loadParticipantsForRace, which passes
  // true.
  apiCall { raceRepository.retrieveParticipantsWithUrl(url) }
    .unwrap()
    ?.let { paged -> 
      appendParticipants(paged, false) 
    }
}
