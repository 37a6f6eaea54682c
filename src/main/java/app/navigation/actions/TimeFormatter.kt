package app.navigation.actions

import datetime.formatDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Date and time formatting under the name the split rows, the header adapter and the article observers use. */
object TimeFormatter {

    /** The time of day in the device's zone, short style (e.g. 09:30). */
    @JvmStatic
    fun format(time: ZonedDateTime): String =
        time.withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))

    @JvmStatic
    fun format(date: ZonedDateTime?, style: FormatStyle): String = date.formatDate(style)

    /** The article date line: the date in the medium length. */
    @JvmStatic
    fun format(date: ZonedDateTime?, context: android.content.Context): String = date.formatDate(FormatStyle.MEDIUM)
}
