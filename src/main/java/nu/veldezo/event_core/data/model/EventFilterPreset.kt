package nu.veldezo.event_core.data.model

import java.io.Serializable

/**
 * A filter the events map opens with (a navigation argument, hence Serializable).
 */
sealed class EventFilterPreset : Serializable {
    object Today : EventFilterPreset()
    object Upcoming : EventFilterPreset()
    object Finished : EventFilterPreset()
    data class Sport(val sport: nu.veldezo.event_core.data.model.Sport) : EventFilterPreset()
    /** [country] is an ISO 3166 alpha-2 code. */
    data class Country(val country: String) : EventFilterPreset()
}
