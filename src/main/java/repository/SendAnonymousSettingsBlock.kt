package repository

import entity.AnonymousSettings
import events.SelectedEvent
import nu.veldezo.event_core.data.model.EventSettings

/**
 * Sends anonymous settings to the service and stores the result locally
 */
suspend fun sendAnonymousSettingsBlock(
    settingsRepository: SettingsRepository,
    params: EventSettings
): EventSettings {
    val result =
        settingsRepository.settingsService.sendAnonymousSettings(params, SelectedEvent.selectedEventId)
    // The returned settings, not the sent params, are cached under the selected event; a thrown
    // call stores nothing.
    settingsRepository.anonymousSettingsDao.insert(AnonymousSettings(SelectedEvent.selectedEventId, result))
    return result
}
