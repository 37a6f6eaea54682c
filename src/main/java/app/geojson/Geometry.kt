/*
 * Base for the GeoJSON shapes here; each subclass reports its kind through getType.
 */
package app.geojson

import nu.veldezo.event_core.data.model.geojson.GeometryType

abstract class Geometry {

    abstract fun getType(): GeometryType
}
