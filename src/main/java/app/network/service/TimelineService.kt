/*
 * Loads an event's timeline, and a timeline page from an address given at call time rather than a
 * fixed path.
 */
package app.network.service

import nu.veldezo.event_core.data.model.Timeline
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface TimelineService {
    @GET("events/{eventId}/timeline")
    suspend fun getTimeline(@Path("eventId") eventId: Long): Timeline

    @GET
    suspend fun getTimelinePage(@Url url: String): Timeline
}
