/*
 * Declares reads and writes of cached events, their notifications and the single events overview;
 * EventRoomDao implements it over JSON rows.
 */
package app.event.db

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Notification

/**
 * Stored events (table `event`) and their notifications (table `notification`).
 */
interface EventDao {
    /**
     * EventRoomDao answers getById and getEvent with the same row.
     */
    suspend fun getById(id: Long): Event?

    suspend fun getEvent(id: Long): Event?

    fun observeEvent(id: Long): LiveData<Event?>

    fun getNotifications(eventId: Long): LiveData<List<Notification>>

    suspend fun insert(event: Event)

    suspend fun insertAll(events: List<Event>)

    fun getEvents(): LiveData<List<Event>>

    /**
     * The favourites come as a Flow rather than LiveData, in list position order.
     */
    fun observeFavourites(): Flow<List<Event>>

    fun getOverview(): LiveData<EventsOverview>

    suspend fun insertOverview(overview: EventsOverview)

    suspend fun insertNotifications(notifications: List<Notification>)
}
