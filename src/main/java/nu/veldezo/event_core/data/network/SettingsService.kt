/*
 * Alias that lets this package name app.network's SettingsService directly.
 */
package nu.veldezo.event_core.data.network

typealias SettingsService = app.network.service.SettingsService
