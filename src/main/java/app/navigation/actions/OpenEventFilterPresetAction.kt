package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R
import java.io.Serializable
import nu.veldezo.event_core.data.model.EventFilterPreset

/**
 * Opens the events filter map with a filter preset (argument names as the map's nav arguments).
 */
data class OpenEventFilterPresetAction(val filterPreset: EventFilterPreset?, val eventId: Long) : NavDirections {

    override fun getActionId(): Int = R.id.zalleVikFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putSerializable("filterPreset", filterPreset as Serializable?)
        putLong("eventId", eventId)
    }
}
