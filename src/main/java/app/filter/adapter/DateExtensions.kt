package app.filter.adapter

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** The date in the given pattern; an empty text for no date. */
fun ZonedDateTime?.toString(pattern: String): String =
    this?.format(DateTimeFormatter.ofPattern(pattern)) ?: ""
