package repository

import app.event.db.ShortcutDao
import app.event.db.TimingDao
import app.network.service.RaceService
import events.SelectedEvent
import network.apiCall
import nu.veldezo.event_core.data.model.Race

/** Races of the selected event, cached in the race DAO (the one AppComponent passes second). */
class RaceRepository(
    private val raceService: RaceService,
    private val raceDao: ShortcutDao,
    private val timingDao: TimingDao
) {
    val races get() = raceDao.observeRaces(SelectedEvent.getSelectedEventId())

    fun races() = races

    fun getRaces() = races

    suspend fun getRaces(eventId: Long): List<Race> =
        runCatching { raceService.getRaces(eventId).also { raceDao.insertRaces(it) } }
            .getOrElse { raceDao.getRaces(eventId) }

    suspend fun fetchRaces() = apiCall {
        raceService.getRaces(SelectedEvent.getSelectedEventId()).also { raceDao.insertRaces(it) }
    }

    suspend fun retrieveRaces() = fetchRaces()

    suspend fun loadRaces() = fetchRaces()

    suspend fun getRace(raceId: Long): Race? = raceDao.getRace(raceId) ?: retrieveRace(raceId).data

    suspend fun retrieveRace(raceId: Long) = apiCall {
        raceService.getRace(raceId, SelectedEvent.getSelectedEventId()).also { raceDao.insertRaces(listOf(it)) }
    }

    suspend fun refreshRace(raceId: Long) = retrieveRace(raceId)

    suspend fun retrievePois(raceId: Long) = apiCall { raceService.getPois(raceId, SelectedEvent.getSelectedEventId()) }

    suspend fun retrieveParticipants(raceId: Long, query: String? = null) =
        apiCall { raceService.getParticipants(raceId, SelectedEvent.getSelectedEventId(), query) }

    suspend fun retrieveParticipantsByUrl(url: String) = apiCall { raceService.getParticipantsWithUrl(url) }
}
