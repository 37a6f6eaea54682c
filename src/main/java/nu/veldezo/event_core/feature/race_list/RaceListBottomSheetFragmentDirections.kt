package nu.veldezo.event_core.feature.race_list

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

class RaceListBottomSheetFragmentDirections private constructor() {

    private data class IxlaViaDialog(val participantId: Long) : NavDirections {
        override fun getActionId() = R.id.action_global_ixlaViaDialogFragment

        override fun getArguments() = Bundle().apply { putLong("participantId", participantId) }
    }

    companion object {
        fun ixlaViaDialog(participantId: Long): NavDirections = IxlaViaDialog(participantId)
    }
}
