/*
 * Reports the picked race's id as a fragment result under request_selected_race, then closes the
 * sheet by navigating up.
 */
package race.list

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment

class RaceSelectedHandler(private val fragment: RaceListBottomSheetFragment) : (Any) -> Unit {
    override fun invoke(item: Any) {
        // The item must be a Race. The result is set before navigating up so the listener receives
        // it.
        fragment.setFragmentResult(
            "request_selected_race",
            bundleOf("key_selected_race" to (item as Race).id)
        )
        fragment.navController.navigateUp()
    }
}
