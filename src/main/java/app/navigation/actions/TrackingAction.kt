/*
 * Navigation action to the tracking destination that always puts two ids into the bundle.
 */
package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

data class TrackingAction(
    val participantId: Long = -1L,
    val raceId: Long = -1L
) : NavDirections {

    override fun getActionId(): Int = R.id.action_global_tracking
    override fun getArguments(): Bundle {
        return Bundle().apply {
            putLong("participantId", participantId)
            putLong("raceId", raceId)
        }
    }

    override fun toString(): String =
        "ActionGlobalTracking(participantId=$participantId, raceId=$raceId)"
}
