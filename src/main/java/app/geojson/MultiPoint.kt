/*
 * A list of separate positions held as one geometry, reported as MULIT_POINT type.
 */
package app.geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class MultiPoint(
    val coordinates: List<Position>,
) : Geometry() {
    override fun getType(): GeometryType {
        return GeometryType.MULIT_POINT
    }
}
