/*
 * Navigation action to the share result destination, carrying one participantId. Because it is a
 * data class, two actions with the same participantId compare as equal.
 */
package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

data class ShareResultAction(
    val participantId: Long
) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_shareResultFragment
    override fun getArguments(): Bundle {
        return Bundle().apply {
            putLong("participantId", participantId)
        }
    }

    override fun toString(): String =
        "ActionGlobalShareResultFragment(participantId=$participantId)"
}
