/*
 * A GeoJSON feature with an optional id and geometry plus string properties, reported as FEATURE
 * type.
 */
package app.geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class Feature(
    val id: String?,
    val geometry: Geometry?,

    val properties: Map<String, String>,
) : Geometry() {
    override fun getType(): GeometryType {
        return GeometryType.FEATURE
    }
}
