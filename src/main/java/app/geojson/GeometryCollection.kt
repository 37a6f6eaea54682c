/*
 * Groups nested geometries, which may themselves be collections, as GEOMETRY_COLLECTION type.
 */
package app.geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class GeometryCollection(
    val geometries: List<Geometry>,
) : Geometry() {
    override fun getType(): GeometryType {
        return GeometryType.GEOMETRY_COLLECTION
    }
}
