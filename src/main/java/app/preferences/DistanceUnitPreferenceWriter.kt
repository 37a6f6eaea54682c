/*
 * Puts the unit's enum name under "unit_distance"; AppPreferences.distanceUnit reads it back by
 * matching that name against the UnitDistance values.
 */
package app.preferences

import android.content.SharedPreferences
import app.extensions.putPreference
import nu.veldezo.event_core.data.model.UnitDistance

class DistanceUnitPreferenceWriter(private val distance: UnitDistance) :
    (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        putPreference(editor, "unit_distance" to distance.name)
    }
}
