/*
 * Puts the last viewed race id under "last_viewed_race", with null written as -1 so the key still
 * receives a value.
 */
package app.preferences

import android.content.SharedPreferences
import app.extensions.putPreference

class LastViewedRacePreferenceWriter(private val lastViewedRace: Long?) :
    (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        putPreference(editor, "last_viewed_race" to (lastViewedRace ?: -1))
    }
}
