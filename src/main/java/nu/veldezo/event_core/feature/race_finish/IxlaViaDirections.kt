package nu.veldezo.event_core.feature.race_finish

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

/** Opens the article sheet for [articleId] under [title]; a missing id is sent as -1. */
fun ixlaVia(title: String?, articleId: Long?): NavDirections = IxlaViaToArticle(articleId ?: -1L, title)

/** The title the dialog gives the article sheet. */
fun Fragment.articleTitle(@StringRes titleRes: Int): String = getString(titleRes)

data class IxlaViaToArticle(
    val articleId: Long,
    val title: String?,
) : NavDirections {

    override fun getActionId() = R.id.action_global_articleBottomSheetFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("articleId", this.articleId)
        result.putString("title", this.title)
        return result
    }
}
