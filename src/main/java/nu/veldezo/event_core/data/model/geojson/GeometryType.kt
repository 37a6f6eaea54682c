/*
 * Maps each GeoJSON kind to its "type" text and finds a kind by that text.
 */
package nu.veldezo.event_core.data.model.geojson

/**
 * The GeoJSON "type" member of each geometry kind.
 */
enum class GeometryType(val key: String) {
    FEATURE("Feature"),
    FEATURE_COLLECTION("FeatureCollection"),
    GEOMETRY_COLLECTION("GeometryCollection"),
    LINESTRING("LineString"),
    MULTI_LINE_STRING("MultiLineString"),
    MULIT_POINT("MultiPoint"),
    MULTI_POLYGON("MultiPolygon"),
    POINT("Point"),
    POLYGON("Polygon");

    companion object {
        /**
         * Compares the text exactly, with case counted; a null or unmatched key, e.g. "point",
         * gives null.
         */
        fun fromKey(key: String?): GeometryType? = values().find { it.key == key }
    }
}
