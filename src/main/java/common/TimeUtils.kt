package common

import app.navigation.actions.TimeFormatter
import java.time.ZonedDateTime

/** The current time and a time's epoch milliseconds ([TimeFormatter]), under the names the tracking map's observer calls. */
object TimeUtils {
    @JvmStatic fun now(): ZonedDateTime = TimeFormatter.now()

    @JvmStatic fun toMillis(time: ZonedDateTime): Long = TimeFormatter.toEpochMillis(time)
}
