/*
 * Fetches followed entries from passingRepository and hands the result to unwrap.
 */
package app.tracking

import app.extensions.unwrap
import nu.veldezo.event_core.feature.tracking.TrackingViewModel

internal suspend fun TrackingViewModel.retrieveFollowing() {
    unwrap(passingRepository.retrieveFollowing())
}
