/*
 * Navigation action from the tracking map to the race list, which puts selectedRaceId into the
 * argument Bundle under that key, with -1 as the default.
 */
package app.tracking

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

data class ActionTrackingMapToRaceList(
    val selectedRaceId: Long = -1,
) : NavDirections {

    override fun getActionId() = R.id.action_tracking_map_to_race_list

    @Suppress("DEPRECATION")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("selectedRaceId", this.selectedRaceId)
        return result
    }

}
