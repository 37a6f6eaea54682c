/*
 * Declares ranking reads per event, a live lookup by id and a per-event insert.
 */
package app.event.db

import androidx.lifecycle.LiveData
import nu.veldezo.event_core.data.model.Ranking

/**
 * Rankings per event (table `ranking`).
 */
interface RankingDao {
    suspend fun getRankings(eventId: Long): List<Ranking>

    fun findById(id: Long): LiveData<Ranking?>

    suspend fun insert(eventId: Long, rankings: List<Ranking>)
}
