/*
 * Fetches a race's timetable for the selected event and stores it in the timetable DAO under the
 * race id; refreshTimetable does the same.
 */
package repository

import app.event.db.TimetableDao
import app.network.service.TimetableService
import events.SelectedEvent
import network.apiCall

class TimetableRepository(
    private val timetableService: TimetableService,
    val timetableDao: TimetableDao
) {
    suspend fun retrieveTimetable(raceId: Long) = apiCall {
        timetableService.getTimetable(raceId, SelectedEvent.getSelectedEventId()).also { timetableDao.insertTimetable(raceId, it) }
    }

    suspend fun refreshTimetable(raceId: Long) = retrieveTimetable(raceId)
}
