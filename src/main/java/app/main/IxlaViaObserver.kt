package app.main

import androidx.lifecycle.Observer
import app.extensions.edit
import app.navigation.actions.IxlaViaDialogAction
import app.preferences.AppPreferences
import app.preferences.IxlaViaShownPreferenceWriter
import navigation.NavigationUtils
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * T is unchecked; onChanged casts every non-null value to Participant.
 */
class IxlaViaObserver<T>(
    private val activity: MainActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        // Null values are ignored; a non-null value that is not a Participant throws
        // ClassCastException on the cast.
        if (value != null) {
            value as Participant
            // Only show the dialog when the race has finished
            if (value.race.raceState == RaceState.AFTER) {
                // Retrieve the current IDs
                val ixlaViaShownIds = AppPreferences.defaultPreferences.getString(
                    "race_finish_shown", null
                )?.let { pref ->
                    if (pref.isEmpty()) emptyList() else pref.split(";").map { it.toLongOrNull() ?: -1L }
                }.orEmpty().toMutableList()

                // The preference holds semicolon-separated IDs, e.g. "12;40" gives [12, 40];
                // unparsable entries become -1, empty gives none.
                if (value.id !in ixlaViaShownIds) {
                    // Race has finished and we haven't shown the dialog yet, so let's do that!
                    // Also save the ID so we don't show this again
                    ixlaViaShownIds.add(value.id)
                    // Saved before navigating, so the ID is recorded even if navigation throws.
                    AppPreferences.defaultPreferences.edit(action = IxlaViaShownPreferenceWriter(ixlaViaShownIds))

                    NavigationUtils.navigate(
                        activity.navController,
                        IxlaViaDialogAction(value.id)
                    )
                }
            }
        }
    }
}
