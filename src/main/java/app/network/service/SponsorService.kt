/*
 * One Retrofit call that lists an event's sponsor categories, with the event id in the path.
 */
package app.network.service

import nu.veldezo.event_core.data.model.SponsorCategory
import retrofit2.http.GET
import retrofit2.http.Path

interface SponsorService {
    @GET("events/{eventId}/sponsors")
    suspend fun getSponsorCategories(@Path("eventId") eventId: Long): List<SponsorCategory>
}
