package notifications

/** The name MainActivity uses for the system's notification channel settings. */
typealias NotificationSettings = z.SystemNotificationSettings
