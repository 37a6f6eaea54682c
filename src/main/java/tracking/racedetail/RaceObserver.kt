/*
 * Updates the race detail bottom sheet each time the observed race changes. It writes the race
 * name and distance, then sets the action button's visibility, label and click handler from the
 * race state. A null race leaves the sheet unchanged.
 */
package tracking.racedetail

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment

class RaceObserver(private val raceDetailBottomSheetFragment: RaceDetailBottomSheetFragment) : Observer<Race?> {

    override fun onChanged(race: Race?) {
        race?.let {
            with(raceDetailBottomSheetFragment) {
                binding.raceName.text = it.formattedName(requireContext(), false)
                binding.length.text = it.formatDistance(requireContext(), false)

                binding.actionButton.apply {
                    // The button is hidden only before the race when there is no registration URL;
                    // during or after the race it is always shown.
                    isVisible = !(it.state == RaceState.BEFORE && it.registrationUrl == null)

                    setText(
                            when (it.state) {
                                RaceState.BEFORE -> R.string.general_register_now
                                RaceState.DURING, RaceState.AFTER -> R.string.general_find_participants
                            }
                    )

                    // A new listener is set on every change, so a click acts on the latest race
                    // and its state.
                    setOnClickListener(RegisterClickListener(it, raceDetailBottomSheetFragment))
                }
            }
        }
    }
}
