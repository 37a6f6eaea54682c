package app.event.db

import androidx.lifecycle.LiveData
import nu.veldezo.event_core.data.model.Timeline

/**
 * The timeline of the selected event (table `timeline`, one row).
 */
interface TimelineDao : handler.MessageHandler {
    fun observeTimeline(): LiveData<Timeline?>

    suspend fun insert(timeline: Timeline)
}
