/*
 * Puts the boolean under "is_single_event" on the given editor, staging the value without applying
 * or committing it.
 */
package app.preferences

import android.content.SharedPreferences
import app.extensions.putPreference

class SingleEventPreferenceWriter(private val singleEvent: Boolean) :
    (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        putPreference(editor, "is_single_event" to singleEvent)
    }
}
