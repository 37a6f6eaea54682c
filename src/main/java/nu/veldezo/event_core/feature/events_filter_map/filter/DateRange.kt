/*
 * A span of zoned date-times with a required start, an optional end and a preset flag, which Moshi
 * serializes through a generated adapter.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class DateRange(
    val start: ZonedDateTime,
    val end: ZonedDateTime? = null,
    val isPreset: Boolean = false
) {
    fun toList(): List<ZonedDateTime?> {
        return listOf(start, end)
    }
}
