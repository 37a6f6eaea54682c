/*
 * For each non-null race, cancels the session's pending work, clears live passings and draws the
 * race's timing loops and path on the map. In the callback passed to drawTimelines, it reshows the
 * selected point of interest and then selects a point id. It prefers a handed-over id and
 * otherwise uses the view model's current one. It then clears the handed-over id so that it
 * applies only once.
 */
package app.tracking

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import app.feedback.dialogs.MapMarkers

import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class RaceObserver<T>(val fragment: TrackingMapFragment) : Observer<T> {
    override fun onChanged(value: T) {
        (value as Race?)?.let { race ->
            val model = fragment.viewModel
            model.sessionStore.cancelAll()
            model.livePassings.clear()

            MapMarkers.drawTimelines(
                fragment.requireContext(),
                fragment.map,
                race.timingLoops(),
                race.path,
                view = fragment.binding.container,
            ) {
                fragment.viewModel.selectedPoi.value?.let { fragment.showPoi(it) }

                fragment.lifecycleScope.launch {
                    // -1 means no id was handed over
                    val poiId = fragment.selectedRaceId?.takeIf { long -> long != -1L }
                    fragment.viewModel.selectPoi(poiId ?: fragment.viewModel.poiIdLive.value)
                    fragment.selectedRaceId = null
                }
            }
        }
    }
}
