package tracking.racedetail

import common.bundleOf
import common.sendFragmentResult
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment

/**
 * When a POI is selected on [RaceDetailBottomSheetFragment], it is sent as a fragment result
 * before the navigation controller is called.
 */
class OnPoiSelectedHandler(private val bottomSheetFragment: RaceDetailBottomSheetFragment) : (Poi) -> Unit {
    override fun invoke(poi: Poi) {
        // Sent before the navController call so the result already exists. Receivers read the POI
        // under key_selected_poi.
        bottomSheetFragment.sendFragmentResult(
                "request_selected_poi",
                bundleOf("key_selected_poi" to poi)
        )

        bottomSheetFragment.navController.navigateUp()
    }
}
