package app.navigation.actions

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Date and time formatting under the name the split rows use. */
object TimeFormatter {

    /** The time of day in the device's zone, short style (e.g. 09:30). */
    @JvmStatic
    fun format(time: ZonedDateTime): String =
        time.withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
}
