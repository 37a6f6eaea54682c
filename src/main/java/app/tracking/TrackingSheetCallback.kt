/*
 * Acts only when the bottom sheet becomes hidden, unless the race detail tab is selected. In that
 * case it clears the selected point of interest and removes its marker. It also stops location
 * updates and detaches this view's location observers. Slide events are ignored.
 */
package app.tracking

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import events.tracx.mitjamaratosantapola.R

import location.LocationUpdates

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingSheetCallback(val fragment: TrackingMapFragment): BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_HIDDEN -> {
                if (fragment.binding.trackingNav.selectedItemId != R.id.race_detail) {
                    fragment.viewModel.selectedPoi.value = null
                    fragment.poiMarker?.remove()
                    LocationUpdates.stop(fragment.requireContext())
                    LocationUpdates.liveData.removeObservers(fragment.viewLifecycleOwner)
                }
            }
        }
    }
}
