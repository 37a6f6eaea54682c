package nu.veldezo.event_core.data.model

import androidx.appcompat.app.AppCompatDelegate

/**
 * [setting] is the AppCompatDelegate night mode stored as pref dark_mode_setting.
 */
enum class AppAppearance(val setting: Int) {
    SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
    DARK(AppCompatDelegate.MODE_NIGHT_YES)
}
