package repository

import entity.AnonymousSettings
import events.SelectedEvent
import nu.veldezo.event_core.data.model.EventSettings

/**
 * Updates anonymous settings on the service and stores the result locally
 */
suspend fun updateAnonymousSettingsBlock(
    settingsRepository: SettingsRepository,
    params: Map<String, Boolean>
): EventSettings {
    val result =
        settingsRepository.settingsService.updateAnonymousSettings(params, SelectedEvent.selectedEventId)
    // Only the settings returned by the service are cached, keyed by the selected event; a thrown
    // call stores nothing.
    settingsRepository.anonymousSettingsDao.insert(AnonymousSettings(SelectedEvent.selectedEventId, result))
    return result
}
