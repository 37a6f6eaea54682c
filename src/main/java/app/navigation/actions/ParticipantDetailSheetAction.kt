/*
 * Navigation action to the participant detail bottom sheet. The NavController reads getActionId
 * and getArguments when it navigates, so the destination finds the id only under the key
 * "participantId".
 */
package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

data class ParticipantDetailSheetAction(
    val participantId: Long
) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_participantDetailBottomSheetFragment
    override fun getArguments(): Bundle {
        return Bundle().apply {
            putLong("participantId", participantId)
        }
    }

    override fun toString(): String =
        "ActionGlobalParticipantDetailBottomSheetFragment(participantId=$participantId)"
}
