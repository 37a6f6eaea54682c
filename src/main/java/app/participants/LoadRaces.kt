/*
 * Fetches the races between marking the view model as loading and not loading.
 */
package app.participants

import app.extensions.unwrap
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel

suspend fun FindParticipantsViewModel.loadRaces() {
  startLoading()
  participantRepository.retrieveRaces().unwrap()
  stopLoading()
}
