package geojson

/**
 * The GeoJSON feature is app.geojson.Feature (moshi.GeoJsonAdapterFactory imports it under this name).
 */
typealias Feature = app.geojson.Feature
