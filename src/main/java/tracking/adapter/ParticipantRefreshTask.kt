package tracking.adapter

import nu.veldezo.event_core.data.model.Participant

/**
 * Task that repeats the same participant updating bind
 *
 * @property holder the view holder for the participant
 */
class ParticipantRefreshTask(
    private val holder: ParticipantViewHolder,
    private val participant: Participant
) : Runnable {

    /**
     * Rebinds every second and posts itself again, so it repeats until removed from the handler.
     */
    override fun run() {
        // Bind participant to the view
        holder.bind(participant)

        // Reschedule task
        holder.handler.postDelayed(this, 1_000L)
    }
}
