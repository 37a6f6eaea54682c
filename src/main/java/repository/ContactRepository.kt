/*
 * Fetches the selected event's contact info from the contact service and stores each result
 * through the DAO, either wrapped by apiCall or returned directly.
 */
package repository

import dao.ContactInfoDao
import events.SelectedEvent
import network.apiCall
import service.ContactService

class ContactRepository(private val contactService: ContactService, val contactInfoDao: ContactInfoDao) {
    suspend fun retrieveContactInfo(eventId: Long = SelectedEvent.getSelectedEventId()) = apiCall {
        contactService.getContactInfo(eventId).also { contactInfoDao.insert(it) }
    }

    /**
     * Same as retrieveContactInfo, but the event id is always read from SelectedEvent at call
     * time.
     */
    suspend fun fetchContactInfo() = retrieveContactInfo()

    /** The selected event's contact info from the service, cached in the DAO. */
    suspend fun getContactInfo() =
        contactService.getContactInfo(SelectedEvent.getSelectedEventId()).also { contactInfoDao.insert(it) }
}
