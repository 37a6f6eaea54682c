/*
 * Puts the last viewed ranking id under "last_viewed_ranking"; a null id is written as -1 rather
 * than left out.
 */
package app.preferences

import android.content.SharedPreferences
import app.extensions.putPreference

class LastViewedRankingPreferenceWriter(private val lastViewedRanking: Long?) :
    (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        putPreference(editor, "last_viewed_ranking" to (lastViewedRanking ?: -1))
    }
}
