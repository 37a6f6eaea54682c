package dao

import androidx.lifecycle.LiveData
import nu.veldezo.event_core.data.model.LivePassing

/**
 * Live passings by bib (table `live_passing`).
 */
interface LivePassingDao {
    suspend fun deleteByBib(bib: String?, eventId: Long)

    suspend fun insertPassings(eventId: Long, passings: List<LivePassing>)

    /** The live passings of the race [raceId], as they are stored. */
    fun observeById(raceId: Long): LiveData<List<LivePassing>>
}
