package nu.veldezo.event_core.util

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object LocationUtils {

    /** The bounds holding every point of [path]; null when the path is empty. */
    fun latLngBounds(path: List<LatLng>): LatLngBounds? {
        if (path.isEmpty()) return null
        val builder = LatLngBounds.builder()
        path.forEach { builder.include(it) }
        return builder.build()
    }
}
