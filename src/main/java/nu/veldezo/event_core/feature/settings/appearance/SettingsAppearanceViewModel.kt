/*
 * Holds the selected app appearance, starting from the stored preference and exposing a read-only
 * view of it for observers.
 */
package nu.veldezo.event_core.feature.settings.appearance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import nu.veldezo.event_core.data.model.AppAppearance
import app.preferences.AppPreferences

/**
 * ViewModel for the [SettingsAppearanceFragment].
 */
class SettingsAppearanceViewModel : BaseViewModel() {
    /**
     * Starts from the stored int, or -1 if none is stored; first throws NoSuchElementException if
     * no AppAppearance has that setting value.
     */
    val appearanceData = MutableLiveData(
        AppPreferences.defaultPreferences.getInt("dark_mode_setting", -1).let { setting ->
            AppAppearance.values().first { appearance -> appearance.setting == setting }
        },
    )

    /**
     * The same object as appearanceData with a read-only type, so values the fragment writes reach
     * its observers.
     */
    val currentAppearance: LiveData<AppAppearance> = appearanceData
}
