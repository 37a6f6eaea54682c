package nu.veldezo.event_core.util

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object LocationUtils {

    /** Bounds around every point of path; null for an empty path. */
    fun latLngBounds(path: List<LatLng>): LatLngBounds? {
        if (path.isEmpty()) return null
        val builder = LatLngBounds.Builder()
        path.forEach { builder.include(it) }
        return builder.build()
    }
}
