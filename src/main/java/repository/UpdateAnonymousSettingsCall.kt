package repository

import nu.veldezo.event_core.data.model.EventSettings

/**
 * [updateAnonymousSettingsBlock] as a block for apiCall, the form the settings screen passes.
 */
class UpdateAnonymousSettingsBlock(
    val preferences: SettingsRepository,
    val settings: Map<String, Boolean>,
) : suspend () -> EventSettings {
    override suspend fun invoke(): EventSettings = updateAnonymousSettingsBlock(preferences, settings)
}
