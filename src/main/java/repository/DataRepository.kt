package repository

import app.event.db.EventDao
import app.network.service.NotificationService
import events.SelectedEvent
import network.apiCall
import nu.veldezo.shared.data.model.Pagination

/** Notifications of the selected event and push-opened events; notifications cached in the push DAO. */
class DataRepository(
    private val notificationService: NotificationService,
    val eventDao: EventDao
) {
    /** Fetches a page (the first when cursor is null), caches it and returns its pagination. */
    suspend fun fetchNotifications(cursor: String?): Pagination? = apiCall {
        notificationService.getNotifications(SelectedEvent.getSelectedEventId(), cursor)
            .also { eventDao.insertNotifications(it.items) }
    }.data?.pagination

    /** Fetches the first page and caches it; the whole response (items and pagination). */
    suspend fun fetchNotifications() = apiCall {
        notificationService.getNotifications(SelectedEvent.getSelectedEventId(), null)
            .also { eventDao.insertNotifications(it.items) }
    }

    /** Fetches the page at [url] (a pagination link) and caches it; the whole response. */
    suspend fun fetchPage(url: String) = apiCall {
        notificationService.getNotificationsWithUrl(url).also { eventDao.insertNotifications(it.items) }
    }

    suspend fun fetchUnread() = apiCall { notificationService.getUnread(SelectedEvent.getSelectedEventId()) }

    suspend fun getUnread() = fetchUnread()

    suspend fun fetchUnreadNotifications() = fetchUnread()

    suspend fun refreshUnreadCount() = fetchUnread()

    suspend fun pushEvent(notificationId: Long) = apiCall { notificationService.pushEvent(notificationId.toString()) }
}
