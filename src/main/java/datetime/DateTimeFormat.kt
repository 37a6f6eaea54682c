package datetime

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The date in the device's zone and locale, in the given length. */
fun ZonedDateTime?.formatDate(style: FormatStyle): String =
    this?.withZoneSameInstant(ZoneId.systemDefault())?.format(DateTimeFormatter.ofLocalizedDate(style)) ?: ""

/** The time of day in the device's zone and locale (short form). */
fun ZonedDateTime?.formatTime(): String =
    this?.withZoneSameInstant(ZoneId.systemDefault())?.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)) ?: ""
