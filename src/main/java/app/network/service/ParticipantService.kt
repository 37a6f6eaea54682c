/*
 * Retrofit calls for participants: those followed in one event or in all events, searching and
 * paging an event's participants, loading one, and following or unfollowing one. Follow and
 * unfollow share a path and differ only in POST versus DELETE, and each returns the participant.
 */
package app.network.service

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.PagedCollection
import response.FollowingResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ParticipantService {
    @GET("events/{eventId}/following")
    suspend fun retrieveFollowing(
        @Path("eventId") eventId: Long,
        @Query("include") include: String? = null
    ): FollowingResponse

    @GET("following")
    suspend fun retrieveAllFollowing(): FollowingResponse

    /**
     * Each null filter (search, page_size, performer, race_id, page) is dropped from the query, so
     * a call with only eventId asks for the unfiltered list.
     */
    @GET("events/{eventId}/participants")
    suspend fun retrieveParticipants(
        @Path("eventId") eventId: Long,
        @Query("search") query: String? = null,
        @Query("page_size") pageSize: Long? = null,
        @Query("performer") performer: String? = null,
        @Query("race_id") raceId: Long? = null,
        @Query("page") page: Int? = null
    ): PagedCollection<Participant>

    /**
     * Same endpoint as retrieveParticipants, limited to search and page size.
     */
    @GET("events/{eventId}/participants")
    suspend fun getParticipants(
        @Path("eventId") eventId: Long,
        @Query("search") query: String? = null,
        @Query("page_size") pageSize: Long? = null
    ): PagedCollection<Participant>

    @GET
    suspend fun getParticipantsWithUrl(@Url url: String): PagedCollection<Participant>

    @GET("events/{eventId}/participants/{participantId}")
    suspend fun getParticipant(
        @Path("participantId") participantId: Long,
        @Path("eventId") eventId: Long
    ): Participant

    @POST("events/{eventId}/participants/{participantId}/follow")
    suspend fun followParticipant(
        @Path("participantId") participantId: Long,
        @Path("eventId") eventId: Long,
        @Body body: Map<String, String?>
    ): Participant

    @DELETE("events/{eventId}/participants/{participantId}/follow")
    suspend fun unfollowParticipant(
        @Path("participantId") participantId: Long,
        @Path("eventId") eventId: Long
    ): Participant
}
