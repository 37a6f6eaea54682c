/*
 * Holds the fragment's navigation arguments; fromBundle reads them back, giving null for a missing
 * preset and -1 for either missing id.
 */
package nu.veldezo.event_core.feature.events_filter_map

import android.os.Bundle
import androidx.navigation.NavArgs
import nu.veldezo.event_core.data.model.EventFilterPreset

data class ZalleVikFragmentArgs(
    val filterPreset: EventFilterPreset? = null,
    val eventId: Long = -1L,
    val selectedEventId: Long = -1L
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZalleVikFragmentArgs {
            // The bundle needs this class's loader to deserialize the EventFilterPreset.
            bundle.classLoader = ZalleVikFragmentArgs::class.java.classLoader
            return ZalleVikFragmentArgs(
                bundle.getSerializable("filterPreset") as EventFilterPreset?,
                bundle.getLong("eventId", -1L),
                bundle.getLong("selectedEventId", -1L)
            )
        }
    }
}
