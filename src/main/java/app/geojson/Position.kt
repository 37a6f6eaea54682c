/*
 * A coordinate given as longitude, then latitude, with an altitude that may be null.
 */
package app.geojson

data class Position(
    val longitude: Double,
    val latitude: Double,
    val altitude: Double?,
)
