package tracking.adapter

import android.content.Context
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

    /** Finish time as HH:mm, or the running time while there is none. */
    fun getFormattedFinishTime(): String =
        participant.finishTime?.format(DateTimeFormatter.ofPattern("HH:mm")) ?: participant.timeText()
}

fun Participant.toProgress() = ParticipantProgress(this)
