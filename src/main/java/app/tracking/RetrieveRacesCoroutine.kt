/*
 * Fetches races from the repository and unwraps the result, discarding whatever it returns.
 */
package app.tracking

import app.extensions.unwrap
import nu.veldezo.event_core.feature.tracking.TrackingViewModel

suspend fun TrackingViewModel.retrieveRaces() {
    raceRepository.fetchRaces().unwrap()
}
