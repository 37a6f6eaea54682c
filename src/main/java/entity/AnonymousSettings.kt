package entity

import nu.veldezo.event_core.data.model.EventSettings

/**
 * Event settings of a user without a profile, stored per event (table `anonymous_settings`).
 */
open class AnonymousSettings(val eventId: Long, val settings: EventSettings?)
