package app.notifications

/** The notification channel check the settings screen hands to MainViewModel.setNotificationSettings. */
typealias NotificationSettingsRequest = z.SystemNotificationSettings
