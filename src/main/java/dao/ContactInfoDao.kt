package dao

import events.SelectedEvent

import androidx.lifecycle.LiveData
import nu.veldezo.event_core.data.model.ContactInfo

/**
 * Contact info per event (table `contact_info`).
 */
interface ContactInfoDao {
    fun getContactInfo(eventId: Long): LiveData<ContactInfo?>

    fun get(eventId: Long): LiveData<ContactInfo?>

    suspend fun insert(eventId: Long, contactInfo: ContactInfo)

    /** Stores the contact info of the selected event. */
    suspend fun insert(contactInfo: ContactInfo) = insert(SelectedEvent.getSelectedEventId(), contactInfo)
}
