/*
 * Serves the selected event's races from the race DAO and refreshes them from the race service.
 * Each fetched list is written back under its event id, so the observed races update. A single
 * race is read from the cache first and fetched only when it is missing. Points of interest and
 * participants are fetched without caching.
 */
package repository

import androidx.lifecycle.asFlow
import app.event.db.RaceDao
import app.event.db.TimingDao
import app.network.service.RaceService
import androidx.lifecycle.liveData
import app.extensions.unwrap
import events.SelectedEvent
import network.apiCall
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Race

/** Races of the selected event, cached in the race DAO (the one AppComponent passes second). */
class RaceRepository(
    private val raceService: RaceService,
    private val raceDao: RaceDao,
    private val timingDao: TimingDao
) {
    fun races() = raceDao.observeRaces(SelectedEvent.getSelectedEventId())

    fun getRaces() = races()

    val races get() = races().asFlow()

    suspend fun fetchRace(raceId: Long?): Race? = raceId?.let { getRace(it) }

    /**
     * When the fetch fails and unwrap gives null, the races already cached for eventId are
     * returned instead.
     */
    suspend fun getRaces(eventId: Long): List<Race> =
        apiCall { raceService.getRaces(eventId).also { raceDao.insertRaces(eventId, it) } }.unwrap()
            ?: raceDao.getRaces(eventId)

    suspend fun fetchRaces() = apiCall {
        // The list is stored under the selected event's id, the same id races() observes.
        raceService.getRaces(SelectedEvent.getSelectedEventId()).also { raceDao.insertRaces(SelectedEvent.getSelectedEventId(), it) }
    }

    suspend fun retrieveRaces() = fetchRaces()

    suspend fun loadRaces() = fetchRaces()

    /**
     * Cache first: the service is asked only when the DAO has no race with this id, and the
     * fetched race is then stored too.
     */
    suspend fun getRace(raceId: Long): Race? = raceDao.getRace(raceId) ?: retrieveRace(raceId).data

    suspend fun retrieveRace(raceId: Long) = apiCall {
        raceService.getRace(raceId, SelectedEvent.getSelectedEventId()).also { raceDao.insertRaces(SelectedEvent.getSelectedEventId(), listOf(it)) }
    }

    suspend fun refreshRace(raceId: Long) = retrieveRace(raceId)

    suspend fun retrievePois(raceId: Long) = apiCall { raceService.getPois(raceId, SelectedEvent.getSelectedEventId()) }

    /**
     * Emits nothing when the fetch has no data.
     */
    fun getPoiCache(raceId: Long) = liveData { retrievePois(raceId).data?.let { emit(PoiCache(raceId, it)) } }

    suspend fun retrieveParticipants(raceId: Long, query: String? = null) =
        apiCall { raceService.getParticipants(raceId, SelectedEvent.getSelectedEventId(), query) }

    suspend fun retrieveParticipantsByUrl(url: String) = apiCall { raceService.getParticipantsWithUrl(url) }
}
