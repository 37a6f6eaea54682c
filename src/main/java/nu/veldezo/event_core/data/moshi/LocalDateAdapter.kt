package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Dates without time as ISO yyyy-MM-dd, e.g. a profile's date_of_birth "1990-03-07".
 */
class LocalDateAdapter {

    @FromJson
    fun fromJson(date: String?): LocalDate? =
        date?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) }

    @ToJson
    fun toJson(date: LocalDate?): String? =
        date?.format(DateTimeFormatter.ISO_LOCAL_DATE)
}
