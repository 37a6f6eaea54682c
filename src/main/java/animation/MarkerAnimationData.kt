/*
 * Holds one segment of a marker animation: the map objects to move, the path indices and points it
 * spans, its start in epoch milliseconds, its length, and its duration in milliseconds.
 */
package animation

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.TimingLoop

data class MarkerAnimationData(
    val marker: Marker?,
    val accuracyLine: Polyline?,
    val passing: LivePassing,
    val fromIndex: Int,
    val toIndex: Int,
    val nextLoop: TimingLoop?,
    val from: LatLng,
    val to: LatLng,
    val start: Long,
    val segmentDistance: Double,
    val timeForSegment: Double,
    val isWaiting: Boolean
)
