/*
 * Each unit is taken from what the larger units leave over. The map always holds the four units,
 * plus the leftover milliseconds when withMillis is set.
 */
package sa

import java.util.concurrent.TimeUnit

/**
 * The duration splitter StartBeforeTimerCoroutine uses: millis into days,
 * hours, minutes and seconds.
 */
object DurationSplitter {
    @JvmStatic
    fun split(millis: Long, withMillis: Boolean, skipDays: Boolean, mask: Int): Map<TimeUnit, Int> {
        var rest = millis
        // With skipDays the hours absorb the days: 90,061,500 ms gives 25 h 1 min 1 s 500 ms;
        // without it, 1 d 1 h 1 min 1 s 500 ms.
        val days = if (skipDays) 0L else TimeUnit.MILLISECONDS.toDays(rest)
        rest -= TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(rest)
        rest -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(rest)
        rest -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(rest)
        rest -= TimeUnit.SECONDS.toMillis(seconds)
        return buildMap {
            put(TimeUnit.DAYS, days.toInt())
            put(TimeUnit.HOURS, hours.toInt())
            put(TimeUnit.MINUTES, minutes.toInt())
            put(TimeUnit.SECONDS, seconds.toInt())
            if (withMillis) put(TimeUnit.MILLISECONDS, rest.toInt())
        }
    }
}
