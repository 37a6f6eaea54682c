package app.filter.state

/**
 * The stored event settings of the selected event, as the settings DAO returns them.
 */
typealias EventSettingsState = nu.veldezo.event_core.feature.main.NotificationSettingsUpdate
