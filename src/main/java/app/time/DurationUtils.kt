package app.time

import java.util.concurrent.TimeUnit

object DurationUtils {

    /**
     * Splits [millis] into days (only with [withDays], else the hours hold them), hours, minutes
     * and seconds; with [roundUp] a started second counts as a whole one.
     */
    @JvmStatic
    fun toTimeUnits(millis: Long, withDays: Boolean, roundUp: Boolean): Map<TimeUnit, Long> {
        var seconds = if (roundUp) (millis + 999) / 1000 else millis / 1000
        val result = LinkedHashMap<TimeUnit, Long>()
        if (withDays) {
            result[TimeUnit.DAYS] = seconds / 86400
            seconds %= 86400
        }
        result[TimeUnit.HOURS] = seconds / 3600
        result[TimeUnit.MINUTES] = seconds / 60 % 60
        result[TimeUnit.SECONDS] = seconds % 60
        return result
    }
}
