/*
 * Navigation action from the tracking map to race detail, which puts raceId into the argument
 * Bundle.
 */
package app.tracking

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

data class ActionTrackingMapToRaceDetail(
    val raceId: Long = -1,
) : NavDirections {

    override fun getActionId() = R.id.action_tracking_map_to_race_detail

    @Suppress("DEPRECATION")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // When no race is given, -1 is sent.
        result.putLong("raceId", this.raceId)
        return result
    }

}
