package app.event.db

import nu.veldezo.event_core.data.model.RankingFilter

/**
 * The filter stored per ranking (table `ranking_filter`), which the ranking's results are asked with.
 */
interface RankingFilterDao {
    suspend fun getRankingFilter(rankingId: Long): RankingFilter?

    suspend fun store(filter: RankingFilter)
}
