/*
 * A list of lines, each a list of positions, reported as MULTI_LINE_STRING type.
 */
package app.geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class MultiLineString(
    val coordinates: List<List<Position>>,
) : Geometry() {
    override fun getType(): GeometryType {
        return GeometryType.MULTI_LINE_STRING
    }
}
