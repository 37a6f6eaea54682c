/*
 * Declares a Retrofit call that fetches one event's live passings, suspending until the response
 * arrives.
 */
package app.network.service

import nu.veldezo.event_core.data.model.LivePassing
import retrofit2.http.GET
import retrofit2.http.Path

interface LivePassingService {
    /**
     * The eventId argument fills the {eventId} segment of this relative path.
     */
    @GET("events/{eventId}/passings")
    suspend fun getPassings(@Path("eventId") eventId: Long): List<LivePassing>
}
