/*
 * Fetches live passings from liveRepository inside apiCall and hands the result to unwrap.
 */
package app.tracking

import extensions.apiCall
import app.extensions.unwrap
import nu.veldezo.event_core.feature.tracking.TrackingViewModel

internal suspend fun TrackingViewModel.retrievePassings() {
    unwrap(
        apiCall {
            liveRepository.fetchPassings()
        }
    )
}
