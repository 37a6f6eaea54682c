package app.event.db

/**
 * The last loaded results per ranking and event (table `ranking_progress`).
 */
interface ResultDao {
    suspend fun getProgress(rankingId: Long, eventId: Long): RankingProgress?

    suspend fun insert(progress: RankingProgress)
}
