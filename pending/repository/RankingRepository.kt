package repository

import app.event.db.BibDao
import app.event.db.ClubDao
import app.event.db.SponsorDao
import app.event.db.StartNumberDao
import app.network.service.RankingService
import network.apiCall

/**
 * Rankings and their results; cached in the ranking, result and ranking-filter DAOs (AppComponent
 * passes them second, third and fourth).
 */
class RankingRepository(
    private val rankingService: RankingService,
    val rankingDao: StartNumberDao,
    val resultDao: ClubDao,
    val rankingFilterDao: BibDao,
    private val sponsorDao: SponsorDao
) {
    val rankingFilterStore get() = rankingFilterDao

    suspend fun getRankings(eventId: Long) = apiCall {
        rankingService.getRankings(eventId).also { rankingDao.insertRankings(eventId, it) }
    }

    suspend fun getResults(eventId: Long, rankingId: Long, parameters: Map<String, String>) =
        apiCall { rankingService.getResults(eventId, rankingId, parameters) }

    suspend fun getRankingPagedCollection(url: String) = apiCall { rankingService.getResultsWithUrl(url) }
}
