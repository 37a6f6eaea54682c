package repository

import app.event.db.AnonymousSettingsDao
import nu.veldezo.event_core.data.network.SettingsService

/**
 * Declares no methods; both dependencies are exposed as public properties.
 */
class SettingsRepository(
    val settingsService: SettingsService,
    val anonymousSettingsDao: AnonymousSettingsDao
) {
    /** The stored event settings, read by the settings screen under this name. */
    val eventSettingsDao get() = anonymousSettingsDao
}
