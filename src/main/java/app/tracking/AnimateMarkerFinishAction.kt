/*
 * Marker animation callback that asks the view model to poll passings.
 */
package app.tracking

import nu.veldezo.event_core.feature.tracking.TrackingViewModel

internal fun TrackingViewModel.AnimateMarkerFinishAction() {
    pollPassings()
}
