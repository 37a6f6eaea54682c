/*
 * Puts the given push token string unchanged under "push_token" on the editor passed to invoke.
 */
package app.preferences

import android.content.SharedPreferences
import app.extensions.putPreference

class PushTokenPreferenceWriter(private val pushToken: String) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        putPreference(editor, "push_token" to pushToken)
    }
}
