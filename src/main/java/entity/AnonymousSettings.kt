package entity

import nu.veldezo.event_core.data.model.EventSettings

/**
 * The event settings of a device without a profile, stored per event.
 */
data class AnonymousSettings(
    @JvmField val eventId: Long,
    @JvmField val settings: EventSettings,
)
