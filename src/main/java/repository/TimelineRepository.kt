package repository

import app.event.db.TimelineDao
import app.network.service.TimelineService
import events.SelectedEvent
import network.apiCall

/** The selected event's timeline, cached in the timeline DAO (the one AppComponent passes first). */
class TimelineRepository(
    val timelineDao: TimelineDao,
    private val timelineService: TimelineService
) {
    suspend fun fetchTimeline() = apiCall {
        timelineService.getTimeline(SelectedEvent.getSelectedEventId()).also { timelineDao.insert(it) }
    }

    suspend fun getTimelinePage(url: String) = timelineService.getTimelinePage(url)
}
