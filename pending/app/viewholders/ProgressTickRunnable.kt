/*
 * Sets the holder's progress bar from participant.progress(), then schedules itself again on the
 * holder's handler 1000 ms later, repeating until the handler's callbacks are removed.
 */
package app.viewholders

import nu.veldezo.event_core.data.model.Participant

class ProgressTickRunnable(private val holder: ParticipantProgressViewHolder, private val participant: Participant) : Runnable {

    override fun run() {
        val progress = participant.progress()
        holder.binding.progress.progress = progress.value
        holder.handler.postDelayed(this, 1000L)
    }
}
