/*
 * Describes a global navigation action whose action id picks the dialog destination and whose
 * bundle carries participantId under the key "participantId" for that destination to read.
 */
package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

data class IxlaViaDialogAction(
    val participantId: Long
) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_ixlaViaDialogFragment
    override fun getArguments(): Bundle {
        return Bundle().apply {
            putLong("participantId", participantId)
        }
    }

    override fun toString(): String =
        "ActionGlobalIxlaViaDialogFragment(participantId=$participantId)"
}
