package repository

import app.event.db.RankingFilterDao
import app.event.db.ResultDao
import app.event.db.SponsorDao
import app.event.db.RankingDao
import app.network.service.RankingService
import androidx.lifecycle.liveData
import events.SelectedEvent
import network.apiCall

/**
 * Rankings and their results; cached in the ranking, result and ranking-filter DAOs (AppComponent
 * passes them second, third and fourth).
 */
class RankingRepository(
    private val rankingService: RankingService,
    val rankingDao: RankingDao,
    val resultDao: ResultDao,
    val rankingFilterDao: RankingFilterDao,
    private val sponsorDao: SponsorDao
) {
    val rankingFilterStore get() = rankingFilterDao
    val dao get() = rankingDao

    suspend fun getRankings(eventId: Long) = apiCall {
        rankingService.getRankings(eventId).also { rankingDao.insert(eventId, it) }
    }

    suspend fun getResults(eventId: Long, rankingId: Long, parameters: Map<String, String>) =
        apiCall { rankingService.getResults(eventId, rankingId, parameters) }

    /** The stored filter values of the selected event, for the filter screen of [rankingId]. */
    fun getFilterValues(rankingId: Long) = liveData {
        emit(rankingFilterDao.getRankingFilter(SelectedEvent.selectedEventId)?.values ?: emptyMap())
    }

    /**
     * Searches the results of the ranking of race [raceId] in event [eventId] (the first ranking
     * when no ranking belongs to the race) for [query], with the filter values as parameters.
     */
    suspend fun getRankingPagedCollection(raceId: Long, eventId: Long, query: String, filterValues: Map<String, String>) =
        apiCall {
            val rankings = rankingDao.getRankings(eventId).ifEmpty { getRankings(eventId).data.orEmpty() }
            val ranking = rankings.find { it.raceId == raceId } ?: rankings.first()
            rankingService.getResults(eventId, ranking.id, filterValues + ("search" to query))
        }

    suspend fun getRankingPagedCollection(url: String) = apiCall { rankingService.getResultsWithUrl(url) }
}
