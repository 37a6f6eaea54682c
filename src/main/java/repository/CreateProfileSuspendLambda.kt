/*
 * Creates a profile through the profile service, passing the selected event id only when an event
 * is selected. It then removes unique_identifier from the backup preferences, clears anonymous
 * settings and caches the new profile.
 */
package repository

import androidx.core.content.edit
import nu.veldezo.event_core.data.model.Profile
import events.SelectedEvent
import auth.storage.AuthPreferences

suspend fun ProfileRepository.create(params: Map<String, Any>): Profile {
    // The branches differ only in the event id argument; cleanup and caching run in the same order
    // in both.
    return when {
        // Create new general profile
        !SelectedEvent.hasSelectedEvent() -> {
            val profile = profileService.createProfile(params = params)

            // This runs only after createProfile returns, so a failed request leaves preferences,
            // settings and cache unchanged.
            AuthPreferences.shouldBackupPreferences.edit { remove("unique_identifier") }

            // Remove anonymous settings
            anonymousSettingsDao.clear()

            cacheProfile(profile)

            return profile
        }

        // Create new profile for the selected event
        else -> {
            val profile = profileService.createProfile(
                params = params,
                eventId = SelectedEvent.getSelectedEventId()
            )

            AuthPreferences.shouldBackupPreferences.edit { remove("unique_identifier") }

            // Remove anonymous settings
            anonymousSettingsDao.clear()

            // Cache new profile
            cacheProfile(profile)

            return profile
        }
    }
}
