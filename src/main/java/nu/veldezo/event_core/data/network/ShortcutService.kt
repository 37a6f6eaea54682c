/*
 * Alias that lets this package name app.network's ShortcutService directly.
 */
package nu.veldezo.event_core.data.network

typealias ShortcutService = app.network.service.ShortcutService
