package repository

import app.event.db.SponsorDao
import app.network.service.SponsorService
import events.SelectedEvent
import network.apiCall

/** Sponsor categories of the selected event, cached in the sponsor DAO. */
class SponsorRepository(
    private val sponsorService: SponsorService,
    val sponsorDao: SponsorDao
) {
    suspend fun refreshCategories() = apiCall {
        val eventId = SelectedEvent.getSelectedEventId()
        sponsorService.getSponsorCategories(eventId).also { sponsorDao.insert(it) }
    }
}
