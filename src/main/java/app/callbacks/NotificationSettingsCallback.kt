package app.callbacks

import android.content.Context
import z.NotificationSettingsManager

/** The system's notification channel settings, under the name MainActivityObserver uses. */
class NotificationSettingsCallback(context: Context) : NotificationSettingsManager by z.SystemNotificationSettings(context)
