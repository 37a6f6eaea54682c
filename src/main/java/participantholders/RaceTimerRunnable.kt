package participantholders

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

/** Rebinds a running participant's row every second, so the running time counts on. */
class RaceTimerRunnable(
    private val holder: ParticipantViewHolder,
    private val participant: Participant,
    private val raceState: RaceState?
) : Runnable {
    override fun run() {
        holder.bindState(participant, raceState)
        holder.handler.postDelayed(this, 1000L)
    }
}
