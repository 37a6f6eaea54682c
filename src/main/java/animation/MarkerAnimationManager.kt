/*
 * Tracks running animation jobs, plus the map markers and polylines tied to them, each keyed by a
 * Long id, and tears them all down together in cancelAll.
 */
package animation

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import kotlinx.coroutines.Job
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.TimingLoop

class MarkerAnimationManager {

    val animations = mutableMapOf<Long, Job>()
    val accuracyLines = mutableMapOf<Long, Marker>()
    var scope: Polyline? = null
    val pendingJobs = mutableMapOf<Long, Polyline>()

    /**
     * Returns the loop after the passing's loop in list order. The last loop yields itself, a loop
     * not in the list yields the first one (index -1 becomes 0), and an empty list yields null.
     */
    fun findNextTimingLoop(timingLoops: List<TimingLoop>, passing: LivePassing): TimingLoop? {
        val timingLoopIndex = timingLoops.indexOfFirst { it.id == passing.timingLoop.id }
        return timingLoops.getOrNull(minOf(timingLoopIndex + 1, timingLoops.lastIndex))
    }

    fun cancelAll() {
        animations.values.forEach { it.cancel() }
        animations.clear()

        // onEach returns the same map, so every marker is removed from the map view before the map
        // is cleared, all in one chain.
        accuracyLines.onEach { entry ->
            entry.value.remove()
        }.clear()

        pendingJobs.onEach { entry ->
            entry.value.remove()
        }.clear()
    }
}
