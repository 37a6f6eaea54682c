package nu.veldezo.event_core.feature.participant_detail

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

class ParticipantDetailBottomSheetFragmentDirections private constructor() {

    private data class ActionParticipantDetailBottomSheetFragmentToShareParticipantBottomSheetFragment(
        val shareUrl: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_participantDetailBottomSheetFragment_to_shareParticipantBottomSheetFragment

        override fun getArguments(): Bundle = Bundle().apply { putString("shareUrl", shareUrl) }
    }

    companion object {
        fun actionParticipantDetailBottomSheetFragmentToShareParticipantBottomSheetFragment(shareUrl: String?): NavDirections =
            ActionParticipantDetailBottomSheetFragmentToShareParticipantBottomSheetFragment(shareUrl)
    }
}
