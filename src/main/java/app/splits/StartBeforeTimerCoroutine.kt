package app.splits

import androidx.lifecycle.viewModelScope
import app.extensions.toLongMillis
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel
import sa.DurationSplitter
import java.time.ZonedDateTime

/**
 * Runs the timer for the splits before start
 */
internal fun ParticipantDetailViewModel.startBeforeTimer(participant: Participant) {
    viewModelScope.launch {
        // Calculate the split times if the race hasn't started yet
        while (true) {
            val raceStart = participant.startTime?.toLongMillis() ?: 0L
            val current = ZonedDateTime.now().toLongMillis()

            // Clamped at zero, so a start 1500 ms in the past gives 0 rather than -1500.
            val diff = (raceStart - current).coerceAtLeast(0)

            splitTimes.postValue(
                DurationSplitter.split(diff, false, false, 3)
            )

            // The zero value is posted before breaking, so the final emission always reflects a
            // started race.
            if (diff <= 0) {
                // The race has started, stop the timer
                break
            }

            delay(1000L)
        }
    }
}
