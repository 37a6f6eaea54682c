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
     * The rankings of race [raceId] of the selected event, stored under the race and read back with
     * each ranking's stored filter.
     */
    suspend fun getRankings(raceId: Long) = apiCall {
        rankingDao.insert(raceId, rankingService.getRankings(SelectedEvent.getSelectedEventId(), raceId))
        rankingDao.getRankings(raceId)
    }

    suspend fun getResults(raceId: Long, rankingId: Long, parameters: Map<String, String>) =
        apiCall { rankingService.getResults(SelectedEvent.getSelectedEventId(), raceId, rankingId, parameters) }

    /** The stored filter values of ranking [rankingId], for its filter screen. */
    fun getFilterValues(rankingId: Long) = liveData {
        emit(rankingFilterDao.getRankingFilter(rankingId)?.values ?: emptyMap())
    }

    /**
     * Searches the results of race [raceId]'s ranking [eventId] in the selected event for [query], with
     * the ranking's filter values as parameters: the search screen's eventId is the ranking id that
     * RankingListClickListener passes to it.
     */
    suspend fun getRankingPagedCollection(raceId: Long, eventId: Long, query: String, filterValues: Map<String, String>) =
        apiCall { rankingService.getResults(SelectedEvent.getSelectedEventId(), raceId, eventId, filterValues + ("search" to query)) }

    suspend fun getRankingPagedCollection(url: String) = apiCall { rankingService.getResultsWithUrl(url) }
}
