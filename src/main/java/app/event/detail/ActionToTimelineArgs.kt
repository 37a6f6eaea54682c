/*
 * Navigation action from the event detail sheet to the timeline. It carries the event id under
 * "event_id", or -1 when no id is given.
 */
package app.event.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

data class ActionEventDetailBottomSheetFragmentToTimeline(val eventId: Long = -1) : NavDirections {

    override fun getActionId(): Int =
        R.id.action_eventDetailBottomSheetFragment_to_timeline

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("event_id", this.eventId)
            return result
        }

}
