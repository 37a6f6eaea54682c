package auth.storage

import android.content.SharedPreferences
import nu.veldezo.sportid.data.model.AuthToken

/** Stages the token on an editor ([putTokenInEditor] as a class). */
class PutAuthTokenEditor(private val token: AuthToken) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) = token.putTokenInEditor(editor)
}

/** Stages the newsletter flag on an editor ([putNewsletterInEditor] as a class). */
class PutNewsletterEditor(private val newsletter: Boolean) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) = newsletter.putNewsletterInEditor(editor)
}
