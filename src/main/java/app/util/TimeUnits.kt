package app.util

import java.util.concurrent.TimeUnit

/**
 * Splits a duration in milliseconds into days, hours, minutes, seconds and milliseconds, each the
 * remainder after the larger units (e.g. 61_500 ms gives 1 minute, 1 second, 500 ms).
 */
fun Long.toTimeUnitMap(): Map<TimeUnit, Long> = mapOf(
    TimeUnit.DAYS to TimeUnit.MILLISECONDS.toDays(this),
    TimeUnit.HOURS to TimeUnit.MILLISECONDS.toHours(this) % 24,
    TimeUnit.MINUTES to TimeUnit.MILLISECONDS.toMinutes(this) % 60,
    TimeUnit.SECONDS to TimeUnit.MILLISECONDS.toSeconds(this) % 60,
    TimeUnit.MILLISECONDS to this % 1000,
)
