/*
 * Re-binds the participant every second by re-posting itself on the holder's handler until
 * removed.
 */
package app.participants

import nu.veldezo.event_core.data.model.Participant

class ParticipantRefresher(private val holder: ParticipantViewHolder2, private val participant: Participant): Runnable {
    override fun run() {
        holder.bind(participant)
        holder.handler.postDelayed(this, 1000)
    }
}
