/*
 * Stores the ids joined with ";" under "race_finish_shown", so [3, 7] becomes "3;7" and an empty
 * list becomes an empty string.
 */
package app.preferences

import android.content.SharedPreferences
import app.extensions.putPreference

class IxlaViaShownPreferenceWriter(private val ixlaViaShown: List<Long>) :
    (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        putPreference(editor, "race_finish_shown" to ixlaViaShown.joinToString(";"))
    }
}
