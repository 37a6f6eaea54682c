/*
 * Wraps a list of features in one geometry, reported as FEATURE_COLLECTION type.
 */
package app.geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

data class FeatureCollection(
    val features: List<Feature>,
) : Geometry() {
    override fun getType(): GeometryType {
        return GeometryType.FEATURE_COLLECTION
    }
}
