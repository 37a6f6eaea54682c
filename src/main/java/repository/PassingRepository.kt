package repository

import dao.LivePassingDao
import app.network.service.LivePassingService
import events.SelectedEvent
import network.apiCall

/** Live passings of the selected event, cached in the live-passing DAO (exposed as dao). */
class PassingRepository(
    @JvmField val dao: LivePassingDao,
    private val livePassingService: LivePassingService
) {
    suspend fun fetchPassings() = apiCall {
        livePassingService.getPassings(SelectedEvent.getSelectedEventId()).also { dao.insertPassings(SelectedEvent.getSelectedEventId(), it) }
    }

    suspend fun getLivePassings() = fetchPassings()

    suspend fun getPassings() = fetchPassings()
}
