package app.participants

import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

/**
 * Passes the id of the selected race to the view model.
 */
class OnRaceSelected(
  private val owner: FindParticipantsFragment
) : (Race) -> Unit {

  override fun invoke(race: Race) {
    val model = owner.viewModel
    // Only the race id reaches the view model, through searchTrigger.
    model.searchTrigger.m(race.id)
  }
}
