package nu.veldezo.event_core.data.model

import android.content.Context
import android.location.Location
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A point of interest of a race; Parcelable so it can travel in a fragment result bundle.
 */
@Parcelize
data class Poi(
    @JvmField val id: Long,
    @JvmField val name: String? = null,
    @JvmField val info: String? = null,
    @JvmField val icon: Icon? = null,
    @JvmField val address: String? = null,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
) : Parcelable {
    @JvmField val addressItalian: String? = address

    val latLng: LatLng get() = LatLng(latitude, longitude)

    fun getDistanceText(context: Context, from: LatLng): String {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, latitude, longitude, result)
        return formatDistance(result[0].toDouble())
    }

    companion object {
        /** Meters below 1 km, else kilometers with one decimal. */
        @JvmStatic
        fun formatDistance(meters: Double): String =
            if (meters < 1000) "${meters.toInt()} m" else String.format("%.1f km", meters / 1000)
    }
}
