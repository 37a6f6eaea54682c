/*
 * Click handler that navigates from the participant search fragment to the detail screen of a
 * clicked participant.
 */
package app.participants

import app.ui.navigateToParticipant
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

/**
 * Opens the selected participant.
 */
class OnParticipantSelected(
  private val owner: FindParticipantsFragment
) : (Any) -> Unit {

  override fun invoke(item: Any) {
    // Other item types are ignored.
    if (item is Participant) {
      owner.navController.navigateToParticipant(item.id)
    }
  }
}
