/*
 * Runs an AnimateMarkerAlongPath over the given path on the Default dispatcher, passing it the
 * view model's sessionStore and the timing loops. The first callback calls
 * AnimateMarkerFinishAction, which polls passings. The second callback gets a participant id and a
 * marker and can move the map camera.
 */
package app.tracking

import animation.MarkerAnimationData
import animation.AnimateMarkerAlongPath
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.feature.tracking.TrackingViewModel

internal suspend fun TrackingViewModel.animateMarker(
    list: List<LatLng>,
    timingLoops: List<TimingLoop>,
    data: MarkerAnimationData,
    map: GoogleMap?
) {
    // withContext suspends the caller until run() returns.
    withContext(Dispatchers.Default) {
        AnimateMarkerAlongPath(
            data,
            list,
            sessionStore,
            timingLoops,
            { AnimateMarkerFinishAction() },
            { participantId: Long, marker: Marker ->
                // Only the camera of the currently selected participant follows its marker
                if (this@animateMarker.participantId.value == participantId) {
                    // When map is null, the camera does not move.
                    map?.moveCamera(CameraUpdateFactory.newLatLng(marker.position))
                }
            }
        ).run()
    }
}
