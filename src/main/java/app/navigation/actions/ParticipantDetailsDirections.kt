package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

/** Opens an article in the article sheet (featured updates, article notifications). */
data class ParticipantDetailsDirections(val articleId: Long) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_articleBottomSheetFragment

    override fun getArguments(): Bundle = Bundle().apply { putLong("articleId", articleId) }
}
