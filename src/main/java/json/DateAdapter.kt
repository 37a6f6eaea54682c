package json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Sport ID dates without time (yyyy-MM-dd) as LocalDate; java.util.Date goes through Rfc3339Adapter.
 */
object DateAdapter {

    @FromJson
    fun fromJson(date: String?): LocalDate? =
        date?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) }

    @ToJson
    fun toJson(date: LocalDate?): String? =
        date?.format(DateTimeFormatter.ISO_LOCAL_DATE)
}
