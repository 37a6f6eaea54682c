/*
 * Retrofit calls for an event's notifications: a list paged by cursor or by a full page address,
 * the unread count, and marking one notification as opened, which answers with an unread count.
 */
package app.network.service

import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.shared.data.model.PagedCollection
import response.UnreadCount
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface NotificationService {
    /**
     * A null cursor, which is the default, leaves the parameter out of the query.
     */
    @GET("events/{eventId}/notifications")
    suspend fun getNotifications(
        @Path("eventId") eventId: Long,
        @Query("cursor") cursor: String? = null
    ): PagedCollection<Notification>

    @GET
    suspend fun getNotificationsWithUrl(@Url url: String): PagedCollection<Notification>

    @GET("events/{eventId}/notifications/unread")
    suspend fun getUnread(@Path("eventId") eventId: Long): UnreadCount

    @POST("notifications/{notificationId}/opened")
    suspend fun pushEvent(@Path("notificationId") notificationId: String): UnreadCount
}
