/*
 * Retrofit calls for an event's races: the race list, one race, its Poi list, and its
 * participants, paged by search or by a full page address.
 */
package app.network.service

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.shared.data.model.PagedCollection
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface RaceService {
    @GET("events/{eventId}/races")
    suspend fun getRaces(@Path("eventId") eventId: Long): List<Race>

    @GET("events/{eventId}/races/{raceId}")
    suspend fun getRace(@Path("raceId") raceId: Long, @Path("eventId") eventId: Long): Race

    @GET("events/{eventId}/races/{raceId}/pois")
    suspend fun getPois(@Path("raceId") raceId: Long, @Path("eventId") eventId: Long): List<Poi>

    /**
     * A null search leaves the parameter out of the query.
     */
    @GET("events/{eventId}/races/{raceId}/participants")
    suspend fun getParticipants(
        @Path("raceId") raceId: Long,
        @Path("eventId") eventId: Long,
        @Query("search") query: String? = null
    ): PagedCollection<Participant>

    @GET
    suspend fun getParticipantsWithUrl(@Url url: String): PagedCollection<Participant>
}
