/*
 * Value holder grouping a race path, its timing loops and live passings, exposed to Java as plain
 * fields.
 */
package app.tracking

import com.google.android.gms.maps.model.LatLng

import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.TimingLoop

data class TrackingData(
    @JvmField val path: List<LatLng>,
    @JvmField val timingLoops: List<TimingLoop>,
    @JvmField val livePassings: List<LivePassing>
)
