package nu.veldezo.event_core.data.model

import app.geojson.FeatureCollection
import app.geojson.LineString
import app.geojson.MultiLineString
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * A race of an event. Its route comes as a GeoJSON [path] feature collection; [getCoordinates]
 * flattens the line strings in it. raceState is the same member as [state].
 */
data class Race(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val date: ZonedDateTime? = null,
    /** Meters. */
    @JvmField val distance: Double = 0.0,
    @JvmField val state: RaceState = RaceState.BEFORE,
    @JvmField val sport: Sport = Sport.UNKNOWN,
    @Json(name = "start_type") @JvmField val startType: RaceStartType = RaceStartType.GUNTIME,
    @JvmField val stats: RaceStats? = null,
    @Json(name = "path") @JvmField val route: FeatureCollection? = null,
    @Json(name = "timing_loops") @JvmField val timingLoops: List<TimingLoop> = emptyList(),
    @JvmField val pois: List<Poi> = emptyList(),
    @JvmField val order: Int = 0,
    @JvmField val subtitle: String? = null,
    @Json(name = "registration_url") @JvmField val registrationUrl: String? = null,
    /** Ids of followed participants in this race. */
    @JvmField val positions: List<Long> = emptyList(),
) {
    @JvmField val raceState: RaceState = state

    /** The route, in order, from every line in [route]. */
    val path: List<LatLng>
        get() = route?.features.orEmpty().flatMap { feature ->
            when (val geometry = feature.geometry) {
                is LineString -> geometry.coordinates
                is MultiLineString -> geometry.coordinates.flatten()
                else -> emptyList()
            }
        }.map { LatLng(it.latitude, it.longitude) }

    fun getCoordinates(): List<LatLng> = path

    fun coordinates(): List<LatLng> = path

    fun timingLoops(): List<TimingLoop> = timingLoops

    fun getId(): Long = id

    fun getRaceState(): RaceState = state

    fun getSubtitle(): String = subtitle ?: formatDistance(null, true)

    fun hasFavorites(): Boolean = positions.isNotEmpty()

    /**
     * "42.2 km" (or "21 km" when whole); with a context, in the user's distance unit ("13.1 mi"
     * when it is miles).
     */
    fun formatDistance(context: android.content.Context?, withUnit: Boolean): String {
        val miles = context != null && app.preferences.AppPreferences.distanceUnit == UnitDistance.MILES
        val value = if (miles) distance / 1609.344 else distance / 1000
        val text = if (value % 1.0 == 0.0) value.toLong().toString() else String.format("%.1f", value)
        return if (withUnit) "$text ${if (miles) "mi" else "km"}" else text
    }

    fun formattedName(context: android.content.Context?, withDistance: Boolean): String =
        if (withDistance) "$name (${formatDistance(context, true)})" else name

    fun info(): String = subtitle.orEmpty()
}
