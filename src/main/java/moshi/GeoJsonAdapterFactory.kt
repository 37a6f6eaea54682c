/*
 * Supplies Moshi with JSON adapters for GeoJSON model types, picked by exact match on the
 * requested type. Each geometry adapter is built around a Position adapter fetched from the same
 * Moshi instance. GeometryCollection and Feature adapters gather adapters for the geometry types,
 * and FeatureCollection delegates to the Feature adapter. Any type not listed yields null, so
 * Moshi moves on to its other factories.
 */
package moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import geojson.Feature
import app.geojson.FeatureCollection
import app.geojson.GeometryCollection
import app.geojson.LineString
import app.geojson.MultiLineString
import app.geojson.MultiPoint
import app.geojson.MultiPolygon
import app.geojson.Point
import app.geojson.Polygon
import app.geojson.Position
import nu.veldezo.event_core.data.moshi.FeatureCollectionJsonAdapter
import nu.veldezo.event_core.data.moshi.FeatureJsonAdapter
import nu.veldezo.event_core.data.moshi.GeometryCollectionJsonAdapter
import nu.veldezo.event_core.data.moshi.LineStringJsonAdapter
import nu.veldezo.event_core.data.moshi.MultiLineStringJsonAdapter
import nu.veldezo.event_core.data.moshi.MultiPointJsonAdapter
import nu.veldezo.event_core.data.moshi.MultiPolygonJsonAdapter
import nu.veldezo.event_core.data.moshi.PointJsonAdapter
import nu.veldezo.event_core.data.moshi.PolygonJsonAdapter
import nu.veldezo.event_core.data.moshi.PositionJsonAdapter
import java.lang.reflect.Type

class GeoJsonAdapterFactory : JsonAdapter.Factory {

    /**
     * Matching is by equality with Class objects, so a parameterized type, a subclass or a list of
     * these types falls through to null, and annotations are ignored. Every adapter built is
     * wrapped with nullSafe, so a JSON null reads as null and a null value writes as null without
     * reaching the wrapped adapter.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        when (type) {
            Position::class.java -> PositionJsonAdapter()
            Point::class.java -> PointJsonAdapter(
                moshi.adapter(
                    Position::class.java
                )
            )
            LineString::class.java -> LineStringJsonAdapter(
                moshi.adapter(
                    Position::class.java
                )
            )
            Polygon::class.java -> PolygonJsonAdapter(
                moshi.adapter(
                    Position::class.java
                )
            )
            MultiPoint::class.java -> MultiPointJsonAdapter(
                moshi.adapter(
                    Position::class.java
                )
            )
            MultiLineString::class.java -> MultiLineStringJsonAdapter(
                moshi.adapter(
                    Position::class.java
                )
            )
            MultiPolygon::class.java -> MultiPolygonJsonAdapter(
                moshi.adapter(
                    Position::class.java
                )
            )
            // Passes an adapter for each of the six single geometry types; they are positional, so
            // this order must match the constructor's parameters.
            GeometryCollection::class.java -> GeometryCollectionJsonAdapter(
                moshi.adapter(Point::class.java),
                moshi.adapter(LineString::class.java),
                moshi.adapter(Polygon::class.java),
                moshi.adapter(MultiPoint::class.java),
                moshi.adapter(MultiLineString::class.java),
                moshi.adapter(MultiPolygon::class.java)
            )
            // Passes an Any adapter plus adapters for the six single geometries and
            // GeometryCollection, again in positional order.
            Feature::class.java -> FeatureJsonAdapter(
                moshi.adapter(Any::class.java),
                moshi.adapter(Point::class.java),
                moshi.adapter(LineString::class.java),
                moshi.adapter(Polygon::class.java),
                moshi.adapter(MultiPoint::class.java),
                moshi.adapter(MultiLineString::class.java),
                moshi.adapter(MultiPolygon::class.java),
                moshi.adapter(GeometryCollection::class.java)
            )
            FeatureCollection::class.java -> FeatureCollectionJsonAdapter(
                moshi.adapter(Feature::class.java)
            )
            else -> null
        }?.nullSafe()

}
