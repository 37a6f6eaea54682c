/*
 * Action that navigates from the participant search fragment to the settings screen through a
 * navigation graph action.
 */
package app.participants

import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

/**
 * Opens the settings screen.
 */
class OpenSettingsAction(
  private val owner: FindParticipantsFragment
) : () -> Unit {

  override fun invoke() {
    owner.navController.navigate(
      R.id.action_findParticipantsFragment_to_settingsFragment
    )
  }
}
