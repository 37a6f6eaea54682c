/*
 * Navigation arguments for the action from saved events named by getActionId. They are an optional
 * filter preset and an event id, both packed into a Bundle under the keys "filterPreset" and
 * "eventId".
 */
package app.savedevents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R
import java.io.Serializable
import nu.veldezo.event_core.data.model.EventFilterPreset

data class FilterMapNavDirections(
    val filterPreset: EventFilterPreset? = null,
    val eventId: Long = -1L
) : NavDirections {
    override fun getArguments(): Bundle {
        return Bundle().apply {
            // The preset is stored by whichever of Parcelable or Serializable its class
            // implements, checked at run time. If it implements neither, the "filterPreset" key is
            // left out of the Bundle, and a null preset is stored as null.
            if (Parcelable::class.java.isAssignableFrom(EventFilterPreset::class.java)) {
                putParcelable("filterPreset", filterPreset as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(EventFilterPreset::class.java)) {
                putSerializable("filterPreset", filterPreset as Serializable?)
            }
            // Always written, so the receiver gets this key even when no event was given and the
            // value is the default -1.
            putLong("eventId", eventId)
        }
    }
    override fun getActionId(): Int = R.id.action_saved_events_to_zalleVikFragment

    override fun toString(): String =
        "ActionSavedEventsToZalleVikFragment(filterPreset=" + filterPreset + ", eventId=" + eventId + ")"
}
