/*
 * Wraps a single position as a geometry reported as POINT type.
 */
package app.geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class Point(
    val coordinates: Position,
) : Geometry() {
    override fun getType(): GeometryType {
        return GeometryType.POINT
    }
}
