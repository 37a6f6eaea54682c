package app.navigation.actions

import datetime.formatDate
import java.time.ZonedDateTime
import java.time.format.FormatStyle

/** Date formatting under the name the header adapter and the article observers use. */
object TimeFormatter {
    @JvmStatic
    fun format(date: ZonedDateTime?, style: FormatStyle): String = date.formatDate(style)
}
