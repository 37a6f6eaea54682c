/*
 * Stores the ids joined with ";" under "tracking_intro_shown", so [2, 5] becomes "2;5" and an
 * empty list becomes an empty string.
 */
package app.preferences

import android.content.SharedPreferences
import app.extensions.putPreference

class TrackingIntroShownPreferenceWriter(private val trackingIntroShown: List<Long>) :
    (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        putPreference(editor, "tracking_intro_shown" to trackingIntroShown.joinToString(";"))
    }
}
