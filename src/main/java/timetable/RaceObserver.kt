/*
 * Fills the timetable header from an observed Race. It writes the name and full-style date into
 * the fragment's binding, draws the timing loops along the race coordinates on the fragment's
 * googleMap when a route exists, and then replaces the loading overlay with the map card.
 */
package timetable

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import datetime.formatDate
import java.time.format.FormatStyle
import app.feedback.dialogs.MapMarkers
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.timetable.TimetableFragment

class RaceObserver(
  val fragment: TimetableFragment,
) : Observer<Race?> {
  override fun onChanged(race: Race?) {
    // A null value changes nothing, so the loading overlay stays visible.
    if (race == null) return
    with(fragment) {
      // Set race info
      race.apply {
        val formattedDate = date.formatDate(FormatStyle.FULL)

        binding.raceName.text = name
        binding.raceDate.text = formattedDate
      }

      // Set map timelines
      val timingLoops = race.timingLoops
      val coordinates = race.coordinates()
      if (coordinates.isNotEmpty()) {
        MapMarkers.drawTimelines(
          context = requireContext(),
          map = googleMap,
          timelines = timingLoops,
          path = coordinates,
          view = binding.mapCard,
        )
      }

      // Hide the loading overlay and show the map only when the race has a route
      binding.mapLoadingOverlay.isVisible = false
      binding.mapCard.isVisible = coordinates.isNotEmpty()
    }
  }
}
