package app.navigation.actions

import datetime.formatDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Date and time formatting under the name the header adapter, the article observers and the split rows use. */
object TimeFormatter {
    @JvmStatic
    fun format(date: ZonedDateTime?, style: FormatStyle): String = date.formatDate(style)

    @JvmStatic
    fun format(date: java.time.LocalDate, style: FormatStyle): String = DateTimeFormatter.ofLocalizedDate(style).format(date)

    /** The article date line: the date in the medium length. */
    @JvmStatic
    fun format(date: ZonedDateTime?, context: android.content.Context): String = date.formatDate(FormatStyle.MEDIUM)

    /** The time of day in the device's zone, short style (e.g. 09:30). */
    @JvmStatic
    fun format(time: ZonedDateTime): String =
        time.withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))

    /** [date] in the pattern [pattern] (e.g. "dd-MM-yyyy"). */
    @JvmStatic
    fun format(date: ZonedDateTime, pattern: String): String = date.format(DateTimeFormatter.ofPattern(pattern))

    /** How long ago a moment was, from the milliseconds since it (e.g. "5 minutes ago"). */
    @JvmStatic
    fun formatDuration(durationMillis: Long): String =
        android.text.format.DateUtils.getRelativeTimeSpanString(System.currentTimeMillis() - durationMillis).toString()

    /** The current time, as the tracking map's marker animation reads it. */
    @JvmStatic
    fun now(): ZonedDateTime = ZonedDateTime.now()

    /** [time] in milliseconds since the epoch. */
    @JvmStatic
    fun toEpochMillis(time: ZonedDateTime): Long = time.toInstant().toEpochMilli()
}
