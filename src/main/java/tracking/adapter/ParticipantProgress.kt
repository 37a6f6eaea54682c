package tracking.adapter

import android.content.Context
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import nu.veldezo.event_core.data.model.Participant

/** A participant's progress as the tracking card shows it. */
class ParticipantProgress(val participant: Participant) {

    /** The race the participant runs. */
    fun formatSubtitle(context: Context): String = participant.getDetailText()

    /** The finished participant's result lines, as the after-race screen shows them: time, status, race. */
    fun getTitle(context: Context): String = getFormattedFinishTime()

    fun getSubtitle(): String = participant.statusText()

    fun getDescription(): String = participant.getDetailText()

    /** Percentage of the race done, 0 when unknown. */
    fun getPercentage(): Int = participant.percentage ?: 0

    /**
     * Finish time as HH:mm (the device's time zone); while running, the finish expected at the pace
     * of the last split; the running time while there is neither.
     */
    fun getFormattedFinishTime(): String =
        (participant.finishTime ?: getExpectedFinishTime())
            ?.withZoneSameInstant(ZoneId.systemDefault())?.format(DateTimeFormatter.ofPattern("HH:mm"))
            ?: participant.timeText()

    /** The start plus the last split's duration scaled to the whole race; null before a split past the start. */
    fun getExpectedFinishTime(): ZonedDateTime? {
        val split = participant.splits.lastOrNull { it.progress > 0 } ?: return null
        return participant.startTime?.plus(Duration.ofMillis((split.duration / split.progress).toLong()))
    }
}

fun Participant.toProgress() = ParticipantProgress(this)
