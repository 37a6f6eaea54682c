/*
 * Loads one race's timetable. raceId is passed before eventId, the reverse of the path order.
 */
package app.network.service

import nu.veldezo.event_core.data.model.TimetableItem
import retrofit2.http.GET
import retrofit2.http.Path

interface TimetableService {
    @GET("events/{eventId}/races/{raceId}/timetable")
    suspend fun getTimetable(@Path("raceId") raceId: Long, @Path("eventId") eventId: Long): List<TimetableItem>
}
