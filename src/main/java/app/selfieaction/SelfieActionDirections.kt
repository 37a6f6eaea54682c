package app.selfieaction

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

/**
 * Opens the selfie action sheet from the timeline for one of the user's selfies; its URL goes in as
 * "imageUrl" and its id as "selfieId" (SelfieActionBottomSheetFragmentArgs).
 */
data class SelfieActionDirections(val imageUrl: String?, val selfieId: Long = -1L) : NavDirections {

    override fun getActionId(): Int = R.id.action_timeline_to_selfieActionBottomSheetFragment
    override fun getArguments(): Bundle {
        return Bundle().apply {
            putString("imageUrl", imageUrl)
            putLong("selfieId", selfieId)
        }
    }
}
