/*
 * Retrofit calls for a race's rankings and for each ranking's results. Results are paged by query
 * parameters or by a full page address.
 */
package app.network.service

import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingPagedCollection
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface RankingService {
    @GET("events/{eventId}/races/{raceId}/rankings")
    suspend fun getRankings(@Path("eventId") eventId: Long, @Path("raceId") raceId: Long): List<Ranking>

    /**
     * Here eventId comes first, unlike RaceService. Each entry in parameters becomes one query
     * parameter, and there are none by default.
     */
    @GET("events/{eventId}/races/{raceId}/rankings/{rankingId}/results")
    suspend fun getResults(
        @Path("eventId") eventId: Long,
        @Path("raceId") raceId: Long,
        @Path("rankingId") rankingId: Long,
        @QueryMap parameters: Map<String, String> = emptyMap()
    ): RankingPagedCollection

    @GET
    suspend fun getResultsWithUrl(@Url url: String): RankingPagedCollection
}
