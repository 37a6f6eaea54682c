package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

/**
 * From the profile to the events overview, to pick an event. The overview reads no arguments;
 * the two values are passed along as given (no query, no event: -1).
 */
data class ProfileToSelectEventAction(val query: String?, val eventId: Long) : NavDirections {
    override fun getActionId(): Int = R.id.action_profile_to_events_overview

    override fun getArguments(): Bundle = Bundle().apply {
        putString("query", query)
        putLong("eventId", eventId)
    }
}
