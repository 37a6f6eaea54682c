package nu.veldezo.event_core.util

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil

object LocationUtils {

    /** The bounds holding every point of [path]; null when the path is empty. */
    fun latLngBounds(path: List<LatLng>): LatLngBounds? {
        if (path.isEmpty()) return null
        val builder = LatLngBounds.builder()
        path.forEach { builder.include(it) }
        return builder.build()
    }

    /** Which way along a path [pointsWithinDistance] walks from its index. */
    enum class Direction { BACKWARD, FORWARD }

    /**
     * The points of [path] within [distance] meters along it from [index], in path order: the point
     * at [index] and those before it going [Direction.BACKWARD], those after it going
     * [Direction.FORWARD].
     */
    fun pointsWithinDistance(distance: Int, index: Int, path: List<LatLng>, direction: Direction): List<LatLng> {
        if (index !in path.indices) return emptyList()
        val step = if (direction == Direction.BACKWARD) -1 else 1
        val points = mutableListOf<LatLng>()
        if (direction == Direction.BACKWARD) points.add(path[index])
        var walked = 0.0
        var i = index + step
        while (i in path.indices) {
            walked += SphericalUtil.computeDistanceBetween(path[i - step], path[i])
            if (walked > distance) break
            points.add(path[i])
            i += step
        }
        return if (direction == Direction.BACKWARD) points.reversed() else points
    }
}
