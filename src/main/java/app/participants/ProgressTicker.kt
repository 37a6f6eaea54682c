/*
 * Runnable that rebinds a participant's progress on its view holder once per second.
 */
package app.participants

import nu.veldezo.event_core.data.model.Participant

/**
 * Refreshes the participant's progress every second.
 */
internal class ProgressTicker(
  private val holder: ParticipantViewHolder,
  private val participant: Participant
) : Runnable {

  override fun run() {
    holder.bindParticipant(participant)
    // Keeps reposting until removed from the handler.
    holder.handler.postDelayed(this, 1000L)
  }
}
