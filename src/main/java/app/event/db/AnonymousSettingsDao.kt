package app.event.db

import androidx.lifecycle.LiveData
import entity.AnonymousSettings
import nu.veldezo.event_core.feature.main.NotificationSettingsUpdate

/**
 * Event settings stored per event for a user without a profile (table `anonymous_settings`).
 */
interface AnonymousSettingsDao {
    suspend fun insert(settings: AnonymousSettings)

    suspend fun clear()

    suspend fun get(eventId: Long): NotificationSettingsUpdate?

    fun getEventSettings(eventId: Long): LiveData<NotificationSettingsUpdate?>
}
