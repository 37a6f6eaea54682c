package nu.veldezo.event_core.feature.main

import entity.AnonymousSettings
import nu.veldezo.event_core.data.model.EventSettings

/**
 * The stored event settings of one event, as the settings DAO returns them: an [AnonymousSettings]
 * row read through the name `eventSettings`.
 */
class NotificationSettingsUpdate(eventId: Long, val eventSettings: EventSettings?) :
    AnonymousSettings(eventId, eventSettings)
