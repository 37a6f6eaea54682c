package app.navigation.actions

import datetime.formatDate
import java.time.ZonedDateTime
import java.time.format.FormatStyle

/** Date formatting under the name the header adapter and the article observers use. */
object TimeFormatter {
    @JvmStatic
    fun format(date: ZonedDateTime?, style: FormatStyle): String = date.formatDate(style)

    /** The article date line: the date in the medium length. */
    @JvmStatic
    fun format(date: ZonedDateTime?, context: android.content.Context): String = date.formatDate(FormatStyle.MEDIUM)
}
