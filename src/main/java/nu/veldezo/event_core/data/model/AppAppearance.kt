package nu.veldezo.event_core.data.model

import androidx.appcompat.app.AppCompatDelegate
import events.tracx.mitjamaratosantapola.R

/**
 * [setting] is the AppCompatDelegate night mode stored as pref dark_mode_setting.
 */
enum class AppAppearance(val setting: Int, val nameRes: Int) {
    SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, R.string.settings_appearance_system),
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO, R.string.settings_appearance_light),
    DARK(AppCompatDelegate.MODE_NIGHT_YES, R.string.settings_appearance_dark);

    /** The name's string resource, read under this name by the appearance dialog. */
    val string: Int get() = nameRes
}
