package geo

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/** The angle in radians between two points on the earth (maps-utils' SphericalUtil), as the tracking map's observer reads it. */
object SphericalMath {
    private const val EARTH_RADIUS = 6371009.0

    @JvmStatic fun angleBetween(start: LatLng, end: LatLng): Double = SphericalUtil.computeDistanceBetween(start, end) / EARTH_RADIUS
}
