/*
 * Moves a map marker along a polyline path one segment at a time, placing it on the great circle
 * between the segment's ends according to the time elapsed since the segment began. run ticks
 * about every 66 ms: it reads the current MarkerAnimationData, updates the marker and accuracy
 * line on the main thread, and swaps in a new segment once the current one has used its time. Once
 * the marker is past a blocking timing loop, run clears the participant's entries in the manager's
 * shared maps and stops.
 */
package animation

import android.os.RemoteException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import geo.SphericalMath
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.model.TimingLoopType
import nu.veldezo.event_core.util.LocationUtils
import app.navigation.actions.TimeFormatter

/**
 * animation is a var because each finished segment replaces it with a new immutable
 * MarkerAnimationData; loops is treated as ordered, since the loop after the passing's own is
 * taken as the next one.
 */
class AnimateMarkerAlongPath(
    private var animation: MarkerAnimationData,
    private val path: List<LatLng>,
    private val manager: MarkerAnimationManager,
    private val loops: List<TimingLoop>,
    private val onFinished: () -> Unit,
    private val onPosition: suspend (Long, Marker) -> Unit
) {
    suspend fun run() = coroutineScope {
        // The flag is read only here, so a later segment built with isWaiting true does not halt
        // the loop.
        if (animation.isWaiting) return@coroutineScope

        var finishedCalled = false

        // The loop ends when a segment starts at the last path point, because the final segment
        // clamps its end to lastIndex.
        while (animation.fromIndex < path.lastIndex) {
            val a = animation
            val p = a.passing
            val index = a.fromIndex
            val currentLoopIndex = loops.indexOfFirst { it.id == p.timingLoop.id }
            // If the passing's loop is not in loops, indexOfFirst gives -1 and the first loop is
            // checked; at the last loop the same loop is checked again.
            val nextLoopIndex = min(currentLoopIndex + 1, loops.size - 1)

            // The marker has passed a blocking loop: stop animating and clean up
            val nextLoop = loops[nextLoopIndex]
            if ((nextLoop.pathIndex ?: Int.MAX_VALUE) < index && nextLoop.isBlocking) {
                cancel()
                // The scope is cancelled already, so the clean-up runs non-cancellable.
                withContext(NonCancellable + Dispatchers.Main) {
                    manager.pendingJobs[p.participant.id]?.remove()
                    manager.pendingJobs.remove(p.participant.id)
                    manager.animations.remove(p.participant.id)
                    onFinished()
                }
                break
            }

            // onFinished fires at most once per run: when the segment start is at or past the
            // animation's next loop and the passing is not at a FINISH loop. A null nextLoop never
            // triggers it.
            val animationLoopIndex = (a.nextLoop?.pathIndex ?: Int.MAX_VALUE)
            if (index >= animationLoopIndex && p.timingLoop.type != TimingLoopType.FINISH) {
                if (!finishedCalled) {
                    onFinished()
                    finishedCalled = true
                }
            }

            val now = TimeFormatter.toEpochMillis(TimeFormatter.now())
            val traveled = now - a.start
            // ratio is the share of the segment's time already used: 500 ms into a 2000 ms segment
            // gives 0.25.
            val ratio = traveled / a.timeForSegment
            val segmentDone = a.segmentDistance == 0.0 || ratio > 1.0

            if (!segmentDone) {
                val m = a.marker
                val from = a.from
                val to = a.to
                val fromLat = Math.toRadians(from.latitude)
                val fromLng = Math.toRadians(from.longitude)
                val toLat = Math.toRadians(to.latitude)
                val toLng = Math.toRadians(to.longitude)
                val d = SphericalMath.angleBetween(from, to)
                val sinD = sin(d)

                // Spherical interpolation, linear when the points are (nearly) the same
                val newPoint = if (sinD < 1e-6) {
                    LatLng(
                        from.latitude + ratio * (to.latitude - from.latitude),
                        from.longitude + ratio * (to.longitude - from.longitude)
                    )
                } else {
                    // A and B weight the endpoints as unit vectors; at ratio 0.5 both equal
                    // sin(d/2)/sin(d), which gives the great-circle midpoint.
                    val A = sin((1 - ratio) * d) / sinD
                    val B = sin(ratio * d) / sinD
                    val x = A * cos(fromLat) * cos(fromLng) + B * cos(toLat) * cos(toLng)
                    val y = A * cos(fromLat) * sin(fromLng) + B * cos(toLat) * sin(toLng)
                    val z = A * sin(fromLat) + B * sin(toLat)
                    val lat = atan2(z, sqrt(x * x + y * y))
                    val lng = atan2(y, x)
                    LatLng(Math.toDegrees(lat), Math.toDegrees(lng))
                }

                // Map updates run on the main thread, and a RemoteException is rethrown unchecked.
                withContext(Dispatchers.Main) {
                    if (m != null) {
                        try {
                            m.position = newPoint
                        } catch (e: RemoteException) {
                            throw RuntimeRemoteException(e)
                        }
                    }
                }
                val points = mutableListOf<LatLng>()
                // The accuracy line takes the path points within 200 of the segment start, the
                // backward ones first and then the forward ones.
                points.addAll(
                    LocationUtils.pointsWithinDistance(
                        200,
                        index,
                        path,
                        LocationUtils.Direction.BACKWARD
                    )
                )
                points.addAll(
                    LocationUtils.pointsWithinDistance(
                        200,
                        index,
                        path,
                        LocationUtils.Direction.FORWARD
                    )
                )
                withContext(Dispatchers.Main) {
                    DrawAccuracyLineCoroutine(a.accuracyLine, points).invoke(this)
                }
                if (m != null) {
                    withContext(Dispatchers.Main) {
                        onPosition(p.participant.id, m)
                    }
                }
            }

            // Move on to the next path segment
            if (segmentDone || traveled >= a.timeForSegment) {
                val loop = manager.findNextTimingLoop(loops, a.passing)
                val nextIndex = min(a.toIndex + 1, path.size - 1)
                val fromPoint = path[a.toIndex]
                val toPoint = path[nextIndex]
                val dist =
                    SphericalMath.angleBetween(fromPoint, toPoint) * 6.371009E06
                val isLoop =
                    a.toIndex >= (loop?.pathIndex ?: Int.MAX_VALUE) && loop != null && loop.isBlocking
                val segmentDuration =
                    (dist / a.passing.speed) * 1000.0
                val time = TimeFormatter.toEpochMillis(TimeFormatter.now())
                animation = MarkerAnimationData(
                    a.marker,
                    a.accuracyLine,
                    p,
                    a.toIndex,
                    nextIndex,
                    a.nextLoop,
                    fromPoint,
                    toPoint,
                    time,
                    dist,
                    segmentDuration,
                    isLoop
                )
            }

            // A 66 ms pause gives about 15 frames a second.
            delay(66)
        }
    }
}
