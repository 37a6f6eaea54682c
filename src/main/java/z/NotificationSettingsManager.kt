package z

/**
 * Tells whether the user allows a notification channel ("general", "live_tracking").
 */
interface NotificationSettingsManager {
    fun isChannelEnabled(channelId: String): Boolean
}
