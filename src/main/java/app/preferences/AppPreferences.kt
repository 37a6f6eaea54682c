package app.preferences

import android.content.SharedPreferences
import app.extensions.edit
import app.extensions.putPreference
import nu.veldezo.event_core.data.model.UnitDistance
import java.util.Locale

object AppPreferences {

    /**
     * Must be assigned before any getter or setter here runs.
     */
    lateinit var defaultPreferences: SharedPreferences

    /**
     * Falls back to miles for the listed countries, otherwise kilometres.
     */
    @JvmStatic val distanceUnit: UnitDistance get() {
        // Set the default unit to miles if they are used in the users country or region
        val isImperialCountry = Locale.getDefault().country.lowercase() in listOf(
            "us",
            "gb",
            "lr",
            "mm"
        )

        // Use the stored units or fallback to the default
        val value =
            defaultPreferences.getString(
                "unit_distance",
                if (isImperialCountry) UnitDistance.MILES.name else UnitDistance.KILOMETERS.name
            )
        // Throws if the stored name matches no UnitDistance constant.
        return UnitDistance.values().first { it.name == value }
    }

    fun getNewsletterAsked(): List<Long> {
        return defaultPreferences.getString("newsletter_asked", null).let { stored ->
            when {
                // Needed because splitting "" yields [""], which would become [-1]; an entry that
                // is not a number becomes -1, e.g. "4;x" gives [4, -1].
                stored.isNullOrEmpty() -> emptyList()
                else -> stored.split(";").map { it.toLongOrNull() ?: -1 }
            }
        }
    }

    /**
     * @return A list of ids for which the welcome screen was already shown.
     */
    fun getWelcomeShown(): List<Long> {
        return defaultPreferences.getString("welcome_shown", null).let { stored ->
            when {
                // Same parsing as getNewsletterAsked: empty gives no ids, bad entries become -1.
                stored.isNullOrEmpty() -> emptyList()
                else -> stored.split(";").map { it.toLongOrNull() ?: -1 }
            }
        }
    }

    /**
     * @param welcomeShown A list of ids for which the welcome screen was already shown.
     */
    fun setWelcomeShown(welcomeShown: List<Long>) {
        defaultPreferences.edit {
            // Stored ";"-joined so getWelcomeShown can split it back.
            putPreference(this, "welcome_shown" to welcomeShown.joinToString(";"))
        }
    }

    /** Ids of the events whose timeline was opened at least once, stored ";"-joined. */
    var visitedEventIds: List<Long>
        get() = defaultPreferences.getString("visited_event_ids", null)
            .let { stored -> if (stored.isNullOrEmpty()) emptyList() else stored.split(";").mapNotNull { it.toLongOrNull() } }
        set(value) = defaultPreferences.edit { putPreference(this, "visited_event_ids" to value.joinToString(";")) }
}
