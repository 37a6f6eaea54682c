/*
 * Reads and writes the user's profile through the profile service and stores each profile the
 * service returns in the profile DAO, which backs observeProfile and getAllParticipants. Most
 * updates go through updateProfile: the role, newsletter, privacy and settings calls only build
 * its parameter map.
 */
package repository

import androidx.lifecycle.asFlow
import nu.veldezo.event_core.data.model.EventSettings

import app.event.db.SettingsDao
import app.event.db.ProfileDao
import app.event.db.SponsorDao
import app.network.service.ProfileService
import events.SelectedEvent
import kotlinx.coroutines.flow.map
import network.apiCall
import nu.veldezo.event_core.data.model.Profile
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The user's profile on the event API, cached in the profile DAO (the one AppComponent passes
 * second); anonymous settings go in the DAO it passes fourth.
 */
class ProfileRepository(
    val profileService: ProfileService,
    val profileDao: ProfileDao,
    private val sponsorDao: SponsorDao,
    val anonymousSettingsDao: SettingsDao
) {
    val service get() = profileService

    val profile get() = profileDao.observeProfile()

    fun observeProfile() = profileDao.observeProfile()

    /** The participants linked to the profile. */
    fun getAllParticipants() = profile.asFlow().map { listOfNotNull(it?.participant) }

    suspend fun getProfile() = refreshProfile()

    suspend fun cacheProfile(profile: Profile) = profileDao.insertProfile(profile)

    /**
     * Null when no event is selected, so refreshProfile and updateProfile then pass null as the
     * event id.
     */
    private fun selectedEventId(): Long? = SelectedEvent.getSelectedEventId().takeIf { SelectedEvent.hasSelectedEvent() }

    /**
     * The fetched profile is cached inside the apiCall block, so profile observers see it too.
     */
    suspend fun refreshProfile() = apiCall { profileService.getProfile(selectedEventId()).also { cacheProfile(it) } }

    suspend fun fetchProfile() = refreshProfile()

    suspend fun updateProfile(params: Map<String, Any?>) =
        apiCall { profileService.updateProfile(params, selectedEventId()).also { cacheProfile(it) } }

    /**
     * The role is sent lowercased under event_settings: a role whose toString is GUEST goes out as
     * guest.
     */
    suspend fun updateRole(role: Any) = updateProfile(mapOf("event_settings" to mapOf("role" to role.toString().lowercase())))

    suspend fun sendSettings(settings: Map<String, Any?>) = updateProfile(settings)

    suspend fun updateEventSettings(settings: Map<String, Any?>) = updateProfile(settings)
    /**
     * Sends the EventSettings whole under event_settings, where the map overload sends its keys at
     * the top level.
     */
    suspend fun updateEventSettings(settings: EventSettings) = updateProfile(mapOf("event_settings" to settings))
    suspend fun insertOptions(profile: Profile) = cacheProfile(profile)

    suspend fun saveNotificationSettings(settings: Any) = updateProfile(mapOf("event_settings" to settings))

    suspend fun updateIsPrivate(isPrivate: Boolean, eventId: Long?) = updateProfile(mapOf("is_private" to isPrivate))

    suspend fun updateNewsletter(enabled: Boolean) = updateProfile(mapOf("event_settings" to mapOf("newsletter" to enabled)))

    /** Turns the newsletter on in the profile's settings for [eventId]. */
    suspend fun subscribe(eventId: Long) = apiCall {
        // Targets the given event instead of the selected one.
        profileService.updateProfile(mapOf("event_settings" to mapOf("newsletter" to true)), eventId).also { cacheProfile(it) }
    }

    suspend fun uploadAvatar(bytes: ByteArray) = apiCall {
        // The reply to the upload is cached as the new profile.
        profileService.uploadAvatar(bytes.toRequestBody("image/*".toMediaType())).also { cacheProfile(it) }
    }

    suspend fun updateAvatar(bytes: ByteArray) = uploadAvatar(bytes)

    suspend fun unlinkStartNumberRequest() = apiCall {
        profileService.unlinkStartNumber(SelectedEvent.getSelectedEventId()).also { cacheProfile(it) }
    }

    suspend fun getEvents() = apiCall { profileService.getEvents().items }

    /**
     * The cached profile rows are deleted only when the service call returned without throwing.
     */
    suspend fun deleteProfile() = apiCall { profileService.deleteProfile(); profileDao.deleteAll() }
}
