/*
 * Each reader first pulls the whole JSON object into a map, then takes "coordinates", "geometries"
 * or "features" from it and decodes nested values from that map with fromJsonValue; no reader
 * checks the object's own "type". Writers always emit "type" first and then the payload. Positions
 * are never parsed here but always go through the injected Position adapter. GeometryReader is the
 * one place that dispatches on "type", used by the collection and feature adapters; the collection
 * adapter hands it a lambda returning itself, so collections can nest. Feature properties are
 * flattened to strings on reading, so a round trip turns property numbers into text.
 */
package nu.veldezo.event_core.data.moshi

import app.geojson.Feature
import app.geojson.FeatureCollection
import app.geojson.Geometry
import app.geojson.GeometryCollection
import app.geojson.LineString
import app.geojson.MultiLineString
import app.geojson.MultiPoint
import app.geojson.MultiPolygon
import app.geojson.Point
import app.geojson.Polygon
import app.geojson.Position
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import nu.veldezo.event_core.data.model.geojson.GeometryType

/*
 * GeoJSON (RFC 7946) adapters for the app.geojson classes, built by moshi.GeoJsonAdapterFactory.
 * Geometries read as {"type": ..., "coordinates": ...}; positions go through the Position adapter.
 */

/** Reads an object's members into a map of JSON values (members may come in any order). */
private fun readMembers(reader: JsonReader): Map<String, Any?> {
    // readJsonValue turns an object into a map with String keys, so the cast fails only when the
    // value is not an object, e.g. an array or a JSON null; that case becomes the exception,
    // naming the reader's path.
    @Suppress("UNCHECKED_CAST")
    return reader.readJsonValue() as? Map<String, Any?>
        ?: throw JsonDataException("Expected a GeoJSON object at ${reader.path}")
}

/**
 * A missing or non-array value gives an empty list; each element is decoded by the Position
 * adapter, and the !! turns a null result into a NullPointerException.
 */
private fun JsonAdapter<Position>.positions(value: Any?): List<Position> =
    (value as? List<*>).orEmpty().map { fromJsonValue(it)!! }

/**
 * One level deeper than positions: [[[0,0],[1,0]]] gives one list holding two positions.
 */
private fun JsonAdapter<Position>.lines(value: Any?): List<List<Position>> =
    (value as? List<*>).orEmpty().map { positions(it) }

/**
 * type is written before coordinates, so the output always starts with "type"; the lambda must
 * write exactly one JSON value, or the object's name and value pairs fall out of step.
 */
private fun writeGeometry(writer: JsonWriter, type: GeometryType, coordinates: () -> Unit) {
    writer.beginObject()
    writer.name("type").value(type.key)
    writer.name("coordinates")
    // The lambda writes into this same writer, between the "coordinates" name and the closing
    // brace.
    coordinates()
    writer.endObject()
}

/**
 * An empty list is written as [].
 */
private fun JsonAdapter<Position>.writePositions(writer: JsonWriter, positions: List<Position>) {
    writer.beginArray()
    positions.forEach { toJson(writer, it) }
    writer.endArray()
}

/**
 * Wraps each inner list in its own array, giving the [[...],[...]] shape of rings or lines.
 */
private fun JsonAdapter<Position>.writeLines(writer: JsonWriter, lines: List<List<Position>>) {
    writer.beginArray()
    lines.forEach { writePositions(writer, it) }
    writer.endArray()
}

/**
 * Reads only "coordinates": an object whose "type" says LineString still becomes a Point if its
 * coordinates decode as one position.
 */
class PointJsonAdapter(private val positionAdapter: JsonAdapter<Position>) : JsonAdapter<Point>() {
    override fun fromJson(reader: JsonReader): Point =
        Point(positionAdapter.fromJsonValue(readMembers(reader)["coordinates"])!!)

    override fun toJson(writer: JsonWriter, value: Point?) {
        // A null Point is written as JSON null, not as an object.
        if (value == null) { writer.nullValue(); return }
        writeGeometry(writer, GeometryType.POINT) { positionAdapter.toJson(writer, value.coordinates) }
    }
}

/**
 * A missing "coordinates" member reaches the LineString constructor as an empty list.
 */
class LineStringJsonAdapter(private val positionAdapter: JsonAdapter<Position>) : JsonAdapter<LineString>() {
    override fun fromJson(reader: JsonReader): LineString =
        LineString(positionAdapter.positions(readMembers(reader)["coordinates"]))

    override fun toJson(writer: JsonWriter, value: LineString?) {
        if (value == null) { writer.nullValue(); return }
        // Same output shape as MultiPoint; only the "type" text differs.
        writeGeometry(writer, GeometryType.LINESTRING) { positionAdapter.writePositions(writer, value.coordinates) }
    }
}

/**
 * Each element of "coordinates" is one ring, read as its own list of positions.
 */
class PolygonJsonAdapter(private val positionAdapter: JsonAdapter<Position>) : JsonAdapter<Polygon>() {
    override fun fromJson(reader: JsonReader): Polygon =
        Polygon(positionAdapter.lines(readMembers(reader)["coordinates"]))

    override fun toJson(writer: JsonWriter, value: Polygon?) {
        if (value == null) { writer.nullValue(); return }
        writeGeometry(writer, GeometryType.POLYGON) { positionAdapter.writeLines(writer, value.coordinates) }
    }
}

/**
 * Same shape as LineString, one flat list of positions.
 */
class MultiPointJsonAdapter(private val positionAdapter: JsonAdapter<Position>) : JsonAdapter<MultiPoint>() {
    override fun fromJson(reader: JsonReader): MultiPoint =
        MultiPoint(positionAdapter.positions(readMembers(reader)["coordinates"]))

    override fun toJson(writer: JsonWriter, value: MultiPoint?) {
        if (value == null) { writer.nullValue(); return }
        // The MULIT_POINT entry carries the "MultiPoint" text.
        writeGeometry(writer, GeometryType.MULIT_POINT) { positionAdapter.writePositions(writer, value.coordinates) }
    }
}

/**
 * Same nesting as Polygon: a list of position lists.
 */
class MultiLineStringJsonAdapter(private val positionAdapter: JsonAdapter<Position>) : JsonAdapter<MultiLineString>() {
    override fun fromJson(reader: JsonReader): MultiLineString =
        MultiLineString(positionAdapter.lines(readMembers(reader)["coordinates"]))

    override fun toJson(writer: JsonWriter, value: MultiLineString?) {
        if (value == null) { writer.nullValue(); return }
        writeGeometry(writer, GeometryType.MULTI_LINE_STRING) { positionAdapter.writeLines(writer, value.coordinates) }
    }
}

/**
 * Three levels deep: each element of "coordinates" is one polygon, read through lines; a non-array
 * element becomes an empty polygon.
 */
class MultiPolygonJsonAdapter(private val positionAdapter: JsonAdapter<Position>) : JsonAdapter<MultiPolygon>() {
    override fun fromJson(reader: JsonReader): MultiPolygon =
        MultiPolygon((readMembers(reader)["coordinates"] as? List<*>).orEmpty().map { positionAdapter.lines(it) })

    override fun toJson(writer: JsonWriter, value: MultiPolygon?) {
        if (value == null) { writer.nullValue(); return }
        // The extra array wraps the polygons, each written as its own list of rings.
        writeGeometry(writer, GeometryType.MULTI_POLYGON) {
            writer.beginArray()
            value.coordinates.forEach { positionAdapter.writeLines(writer, it) }
            writer.endArray()
        }
    }
}

/**
 * Reads and writes any plain geometry by its "type"; shared by GeometryCollection and Feature.
 */
private class GeometryReader(
    val point: JsonAdapter<Point>,
    val lineString: JsonAdapter<LineString>,
    val polygon: JsonAdapter<Polygon>,
    val multiPoint: JsonAdapter<MultiPoint>,
    val multiLineString: JsonAdapter<MultiLineString>,
    val multiPolygon: JsonAdapter<MultiPolygon>,
    val collection: () -> JsonAdapter<GeometryCollection>,
) {
    /**
     * Takes one already-read JSON value; a non-object gives null, and a missing or unlisted type,
     * including "Feature" and "FeatureCollection", throws. For
     * {"type":"Point","coordinates":[1,2]} the map goes to the point adapter through
     * fromJsonValue.
     */
    fun read(value: Any?): Geometry? {
        // The early null return lets a Feature with "geometry": null or no geometry member read as
        // a Feature without geometry.
        val type = ((value as? Map<*, *>) ?: return null)["type"] as? String
        return when (GeometryType.fromKey(type)) {
            GeometryType.POINT -> point.fromJsonValue(value)
            GeometryType.LINESTRING -> lineString.fromJsonValue(value)
            GeometryType.POLYGON -> polygon.fromJsonValue(value)
            GeometryType.MULIT_POINT -> multiPoint.fromJsonValue(value)
            GeometryType.MULTI_LINE_STRING -> multiLineString.fromJsonValue(value)
            GeometryType.MULTI_POLYGON -> multiPolygon.fromJsonValue(value)
            // The adapter is fetched through the lambda only here, when a collection is read, not
            // when GeometryReader is built.
            GeometryType.GEOMETRY_COLLECTION -> collection().fromJsonValue(value)
            else -> throw JsonDataException("Unsupported geometry type $type")
        }
    }

    /**
     * Chooses the adapter by the geometry's runtime class, in the order listed.
     */
    fun write(writer: JsonWriter, geometry: Geometry?) {
        when (geometry) {
            // A missing geometry is written as JSON null, so a Feature still gets a "geometry"
            // member.
            null -> writer.nullValue()
            is Point -> point.toJson(writer, geometry)
            is LineString -> lineString.toJson(writer, geometry)
            is Polygon -> polygon.toJson(writer, geometry)
            is MultiPoint -> multiPoint.toJson(writer, geometry)
            is MultiLineString -> multiLineString.toJson(writer, geometry)
            is MultiPolygon -> multiPolygon.toJson(writer, geometry)
            is GeometryCollection -> collection().toJson(writer, geometry)
            else -> throw JsonDataException("Unsupported geometry ${geometry.getType()}")
        }
    }
}

/**
 * Reads and writes {"type":"GeometryCollection","geometries":[...]} through one GeometryReader.
 */
class GeometryCollectionJsonAdapter(
    point: JsonAdapter<Point>,
    lineString: JsonAdapter<LineString>,
    polygon: JsonAdapter<Polygon>,
    multiPoint: JsonAdapter<MultiPoint>,
    multiLineString: JsonAdapter<MultiLineString>,
    multiPolygon: JsonAdapter<MultiPolygon>,
) : JsonAdapter<GeometryCollection>() {
    /**
     * Inside the lambda, this is the adapter itself; the lambda runs only during reading or
     * writing, after the adapter is fully built, which lets a collection contain collections.
     */
    private val geometries =
        GeometryReader(point, lineString, polygon, multiPoint, multiLineString, multiPolygon) { this }

    /**
     * Non-object elements are dropped by mapNotNull, but an object with an unknown type still
     * throws; a missing "geometries" member gives an empty collection.
     */
    override fun fromJson(reader: JsonReader): GeometryCollection =
        GeometryCollection((readMembers(reader)["geometries"] as? List<*>).orEmpty().mapNotNull { geometries.read(it) })

    /**
     * Writes a null collection as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: GeometryCollection?) {
        if (value == null) { writer.nullValue(); return }
        writer.beginObject()
        writer.name("type").value(GeometryType.GEOMETRY_COLLECTION.key)
        writer.name("geometries")
        writer.beginArray()
        // Each geometry is dispatched by its class, so nested collections come back through this
        // same adapter.
        value.geometries.forEach { geometries.write(writer, it) }
        writer.endArray()
        writer.endObject()
    }
}

/**
 * Reads and writes one GeoJSON Feature; anyAdapter writes its properties map.
 */
class FeatureJsonAdapter(
    private val anyAdapter: JsonAdapter<Any>,
    point: JsonAdapter<Point>,
    lineString: JsonAdapter<LineString>,
    polygon: JsonAdapter<Polygon>,
    multiPoint: JsonAdapter<MultiPoint>,
    multiLineString: JsonAdapter<MultiLineString>,
    multiPolygon: JsonAdapter<MultiPolygon>,
    geometryCollection: JsonAdapter<GeometryCollection>,
) : JsonAdapter<Feature>() {
    /**
     * Here the lambda returns the injected collection adapter instead of this.
     */
    private val geometries =
        GeometryReader(point, lineString, polygon, multiPoint, multiLineString, multiPolygon) { geometryCollection }

    /** Property values are kept as text (numbers as written by Moshi, e.g. 1.0). */
    override fun fromJson(reader: JsonReader): Feature {
        // The whole Feature object is read once; "id", "geometry" and "properties" are taken from
        // the map in any order.
        val members = readMembers(reader)
        // A missing or non-object "properties" gives an empty map; members with JSON null are
        // dropped, keys become text, and nested objects or booleans become their toString text,
        // e.g. true becomes "true".
        val properties = (members["properties"] as? Map<*, *>).orEmpty()
            .entries.filter { it.value != null }
            .associate { it.key.toString() to it.value.toString() }
        // readJsonValue gives numbers as Double, so a whole-number id such as 42 (read as 42.0) is
        // written as "42", 42.5 stays "42.5", and a string id is kept as it is.
        return Feature(
            id = members["id"]?.let { if (it is Double && it % 1.0 == 0.0) it.toLong().toString() else it.toString() },
            geometry = geometries.read(members["geometry"]),
            properties = properties,
        )
    }

    /**
     * Writes type, then id, geometry and properties, in that order.
     */
    override fun toJson(writer: JsonWriter, value: Feature?) {
        // Writes a null Feature as JSON null.
        if (value == null) { writer.nullValue(); return }
        writer.beginObject()
        writer.name("type").value(GeometryType.FEATURE.key)
        // id is omitted when null and otherwise written as a JSON string, so a numeric id read as
        // 42 comes back as "42".
        value.id?.let { writer.name("id").value(it) }
        writer.name("geometry")
        // A null geometry is written as "geometry": null.
        geometries.write(writer, value.geometry)
        writer.name("properties")
        // The properties hold only strings, so every property value is written as a JSON string.
        anyAdapter.toJson(writer, value.properties)
        writer.endObject()
    }
}

/**
 * Reads {"features":[...]} by passing each element through the Feature adapter; a missing member
 * gives an empty collection.
 */
class FeatureCollectionJsonAdapter(private val featureAdapter: JsonAdapter<Feature>) : JsonAdapter<FeatureCollection>() {
    override fun fromJson(reader: JsonReader): FeatureCollection =
        FeatureCollection((readMembers(reader)["features"] as? List<*>).orEmpty().map { featureAdapter.fromJsonValue(it)!! })

    /**
     * Writes a null collection as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: FeatureCollection?) {
        if (value == null) { writer.nullValue(); return }
        writer.beginObject()
        writer.name("type").value(GeometryType.FEATURE_COLLECTION.key)
        writer.name("features")
        writer.beginArray()
        // Each Feature is written in list order through the Feature adapter.
        value.features.forEach { featureAdapter.toJson(writer, it) }
        writer.endArray()
        writer.endObject()
    }
}
