package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

/**
 * Opens the article sheet for one article (an update); the id goes in as "articleId".
 */
data class ParticipantDetailsDirections(val articleId: Long) : NavDirections {

    override fun getActionId(): Int = R.id.action_global_articleBottomSheetFragment
    override fun getArguments(): Bundle {
        return Bundle().apply {
            putLong("articleId", articleId)
        }
    }
}
