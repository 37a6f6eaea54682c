/*
 * Names the two sections of the notification list, each with the string resource for its header
 * text.
 */
package nu.veldezo.event_core.feature.notifications

import androidx.annotation.StringRes
import events.tracx.mitjamaratosantapola.R

enum class NotificationHeader(@StringRes val textRes: Int) {
    RECENT(R.string.notification_header_recent),
    EARLIER(R.string.notification_header_earlier),
}
