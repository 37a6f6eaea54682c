/*
 * Puts the last viewed ranking race id under "last_viewed_ranking_race", replacing null with -1
 * before it reaches the editor.
 */
package app.preferences

import android.content.SharedPreferences
import app.extensions.putPreference

class LastViewedRankingRacePreferenceWriter(private val lastViewedRankingRace: Long?) :
    (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        putPreference(editor, "last_viewed_ranking_race" to (lastViewedRankingRace ?: -1))
    }
}
