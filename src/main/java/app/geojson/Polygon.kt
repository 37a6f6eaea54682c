/*
 * Rings of positions that make up one polygon, reported as POLYGON type.
 */
package app.geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class Polygon(
    val coordinates: List<List<Position>>,
) : Geometry() {
    override fun getType(): GeometryType {
        return GeometryType.POLYGON
    }
}
