/*
 * Navigation action from the event detail sheet to the zalleVik fragment. It carries an optional
 * filter preset and an event id that defaults to -1.
 */
package app.event.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R
import java.io.Serializable
import nu.veldezo.event_core.data.model.EventFilterPreset

data class ActionEventDetailBottomSheetFragmentToZalleVikFragment(
        val filterPreset: EventFilterPreset? = null,
        val eventId: Long = -1
) : NavDirections {

    override fun getActionId(): Int =
        R.id.action_eventDetailBottomSheetFragment_to_zalleVikFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            // The preset is stored as Parcelable or Serializable, depending on which interface
            // EventFilterPreset implements; if it implements neither, the key is left out.
            // Parcelable is checked first, so a type implementing both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(EventFilterPreset::class.java)) {
                result.putParcelable("filterPreset", this.filterPreset as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(EventFilterPreset::class.java)) {
                result.putSerializable("filterPreset", this.filterPreset as Serializable?)
            }

            result.putLong("eventId", this.eventId)
            return result
        }

}
