/*
 * A list of polygons, each a list of rings of positions, reported as MULTI_POLYGON type.
 */
package app.geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class MultiPolygon(
    val coordinates: List<List<List<Position>>>,
) : Geometry() {
    override fun getType(): GeometryType {
        return GeometryType.MULTI_POLYGON
    }
}
