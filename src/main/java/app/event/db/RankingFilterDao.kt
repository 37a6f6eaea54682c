package app.event.db

import nu.veldezo.event_core.data.model.RankingFilter

/**
 * The ranking filter per event (table `ranking_filter`).
 */
interface RankingFilterDao {
    suspend fun getRankingFilter(eventId: Long): RankingFilter?

    suspend fun insert(eventId: Long, filter: RankingFilter)
}
