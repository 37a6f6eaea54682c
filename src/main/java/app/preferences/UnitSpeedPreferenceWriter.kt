/*
 * Puts the speed unit's enum name under "unit_speed", so a reader can match the stored name
 * against the UnitSpeed values.
 */
package app.preferences

import android.content.SharedPreferences
import app.extensions.putPreference
import nu.veldezo.event_core.data.model.UnitSpeed

class UnitSpeedPreferenceWriter(private val speed: UnitSpeed) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        putPreference(editor, "unit_speed" to speed.name)
    }
}
