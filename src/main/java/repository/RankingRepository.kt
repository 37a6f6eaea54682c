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

    /**
     * The rankings of race [raceId] of the selected event (RankingViewModel's eventId is the race's
     * id), stored under the race.
     */
    suspend fun getRankings(raceId: Long) = apiCall {
        rankingService.getRankings(SelectedEvent.getSelectedEventId(), raceId).also { rankingDao.insert(raceId, it) }
    }

    suspend fun getResults(raceId: Long, rankingId: Long, parameters: Map<String, String>) =
        apiCall { rankingService.getResults(SelectedEvent.getSelectedEventId(), raceId, rankingId, parameters) }

    /** The stored filter values of the selected event, for the filter screen of [rankingId]. */
    fun getFilterValues(rankingId: Long) = liveData {
        emit(rankingFilterDao.getRankingFilter(SelectedEvent.selectedEventId)?.values ?: emptyMap())
    }

    /**
     * Searches the results of the first ranking of race [raceId] in the selected event for [query],
     * with the filter values as parameters.
     */
    suspend fun getRankingPagedCollection(raceId: Long, eventId: Long, query: String, filterValues: Map<String, String>) =
        apiCall {
            val ranking = rankingDao.getRankings(raceId).ifEmpty { getRankings(raceId).data.orEmpty() }.first()
            rankingService.getResults(SelectedEvent.getSelectedEventId(), raceId, ranking.id, filterValues + ("search" to query))
        }

    suspend fun getRankingPagedCollection(url: String) = apiCall { rankingService.getResultsWithUrl(url) }
}
