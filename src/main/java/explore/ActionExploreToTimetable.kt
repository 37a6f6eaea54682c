package explore

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

/**
 * Directions from the explore screen to the timetable of the race with [raceId].
 */
data class ActionExploreToTimetable(
    val raceId: Long
) : NavDirections {

    override fun getActionId(): Int = R.id.action_explore_to_timetableFragment

    override fun getArguments(): Bundle = Bundle().apply {
        // This key must match the timetable destination's argument name, or raceId is not
        // delivered.
        putLong("raceId", raceId)
    }

    override fun toString(): String = "ActionExploreToTimetableFragment(raceId=$raceId)"
}
