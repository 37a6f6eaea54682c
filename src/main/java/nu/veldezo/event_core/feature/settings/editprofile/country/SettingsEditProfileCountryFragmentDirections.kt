package nu.veldezo.event_core.feature.settings.editprofile.country

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

/**
 * Navigation from the country screen, as Safe Args would generate it (the generator does not run
 * in this build).
 */
class SettingsEditProfileCountryFragmentDirections private constructor() {
    private data class ToCountrySelection(val eventId: Long, val countryList: Array<String>) : NavDirections {
        override fun getActionId(): Int = R.id.countryListFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putLong("eventId", eventId)
            putStringArray("countryList", countryList)
        }
    }

    companion object {
        fun toCountrySelection(eventId: Long, countryList: Array<String>): NavDirections =
            ToCountrySelection(eventId, countryList)
    }
}
