/*
 * Sends an event's anonymous settings in full with POST, or changes single flags with PATCH using
 * a map from name to Boolean. Both calls return an EventSettings body.
 */
package app.network.service

import nu.veldezo.event_core.data.model.EventSettings
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface SettingsService {
    @POST("events/{eventId}/anonymous_settings")
    suspend fun sendAnonymousSettings(@Body settings: EventSettings, @Path("eventId") eventId: Long): EventSettings

    @PATCH("events/{eventId}/anonymous_settings")
    suspend fun updateAnonymousSettings(
        @Body settings: Map<String, @JvmSuppressWildcards Boolean>,
        @Path("eventId") eventId: Long
    ): EventSettings
}
