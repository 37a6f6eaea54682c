/*
 * Puts the selected event id under "selected_event_id"; when no event is selected, the null id is
 * written as -1.
 */
package app.preferences

import android.content.SharedPreferences
import app.extensions.putPreference

class SelectedEventIdPreferenceWriter(private val selectedEventId: Long?) :
    (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        putPreference(editor, "selected_event_id" to (selectedEventId ?: -1))
    }
}
