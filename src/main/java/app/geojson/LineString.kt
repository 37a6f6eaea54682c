/*
 * An ordered list of positions forming one line, reported as LINESTRING type.
 */
package app.geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class LineString(
    val coordinates: List<Position>,
) : Geometry() {
    override fun getType(): GeometryType {
        return GeometryType.LINESTRING
    }
}
