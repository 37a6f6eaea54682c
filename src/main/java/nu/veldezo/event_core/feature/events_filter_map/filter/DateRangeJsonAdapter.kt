/*
 * Moshi converts DateRange to and from a JSON object with the keys start, end and isPreset.
 * fromJson matches keys by their position in options and records in a bit mask which of the
 * optional keys appeared. When both optional keys appeared, it calls the constructor directly.
 * Otherwise it calls DateRange's default-argument constructor, found once by reflection and
 * cached, so absent keys take their declared defaults. toJson writes all three keys in a fixed
 * order.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

class DateRangeJsonAdapter(moshi: Moshi) : JsonAdapter<DateRange>() {

    /**
     * The order here sets the index that selectName returns in fromJson: 0 for start, 1 for end
     * and 2 for isPreset.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "isPreset")

    private val startAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "start")

    private val endAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "end")

    private val isPresetAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPreset")

    // Cached constructor that applies the default values for missing properties
    @Volatile
    private var constructorRef: Constructor<DateRange>? = null

    override fun fromJson(reader: JsonReader): DateRange {
        var startDate: ZonedDateTime? = null
        var endDate: ZonedDateTime? = null
        var isPreset: Boolean? = false
        // Every bit starts set, which means "use the default"; reading end clears the bit worth 2,
        // and reading isPreset clears the bit worth 4.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                // A JSON null for start throws here; if the key is absent, Util.missingProperty
                // throws at construction instead.
                0 -> startDate = startAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "start", "start", reader
                )
                1 -> {
                    mask = mask and 0xfffffffd.toInt()
                    // An explicit null is accepted for end and still counts as present.
                    endDate = endAdapter.fromJson(reader)
                }
                2 -> {
                    isPreset = isPresetAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPreset", "isPreset", reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with the 2 and 4 bits cleared, meaning both end and isPreset were read
        // and no defaults are needed.
        return if (mask == 0xfffffff9.toInt()) {
            DateRange(
                start = startDate ?: throw Util.missingProperty("start", "start", reader),
                end = endDate,
                isPreset = isPreset!!
            )
        } else {
            // This constructor takes the three values, the mask and a trailing marker; it is
            // looked up on first use and then reused from constructorRef.
            val localConstructor: Constructor<DateRange> = this.constructorRef
                ?: DateRange::class.java.getDeclaredConstructor(
                    ZonedDateTime::class.java,
                    ZonedDateTime::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                startDate ?: throw Util.missingProperty("start", "start", reader),
                endDate,
                isPreset,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DateRange?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        startAdapter.toJson(writer, value.start)
        writer.name("end")
        endAdapter.toJson(writer, value.end)
        writer.name("isPreset")
        isPresetAdapter.toJson(writer, value.isPreset)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DateRange)"
    }
}
