/*
 * Puts the appearance's setting integer under "dark_mode_setting" on the given editor; applying or
 * committing the edit is left to the caller.
 */
package app.preferences

import android.content.SharedPreferences
import nu.veldezo.event_core.data.model.AppAppearance

class AppearancePreferenceWriter(private val appearance: AppAppearance) :
    (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putInt("dark_mode_setting", appearance.setting)
    }
}
