package nu.veldezo.event_core.data.model

/**
 * The points of interest of one race, as stored.
 */
data class PoiCache(
    val raceId: Long,
    val pois: List<Poi>,
)
