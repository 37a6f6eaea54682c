package z

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Reads from the system whether the app's notifications and the given channel are on. */
class SystemNotificationSettings(private val context: Context) : NotificationSettingsManager {
    override fun isChannelEnabled(channelId: String): Boolean {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return false
        val channel = manager.getNotificationChannel(channelId) ?: return true
        return channel.importance != NotificationManagerCompat.IMPORTANCE_NONE
    }
}
