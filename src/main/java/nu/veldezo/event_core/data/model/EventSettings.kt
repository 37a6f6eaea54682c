package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import z.NotificationSettingsManager

/**
 * The profile's (or anonymous device's) settings for one event. Other names callers use:
 * generalUpdates = [allowGeneralPushNotifications], trackingUpdates/liveTrackingUpdates =
 * [allowLiveTrackingPushNotifications], newsletterSubscribed = [newsletter].
 */
data class EventSettings(
    @JvmField val role: ProfileRole?,
    @Json(name = "start_number") @JvmField val startNumber: String?,
    @JvmField val newsletter: Boolean,
    @Json(name = "general_updates") @JvmField val allowGeneralPushNotifications: Boolean,
    @Json(name = "live_tracking_updates") @JvmField val allowLiveTrackingPushNotifications: Boolean,
    @JvmField val id: Long? = null,
) {
    @JvmField val generalUpdates: Boolean = allowGeneralPushNotifications
    @JvmField val trackingUpdates: Boolean = allowLiveTrackingPushNotifications
    @JvmField val liveTrackingUpdates: Boolean = allowLiveTrackingPushNotifications
    @JvmField val newsletterSubscribed: Boolean = newsletter
    /** Null until a role is chosen for the event (then the event's setup is done). */
    @JvmField val eventRequired: ProfileRole? = role

    fun isGeneralAllowed(manager: NotificationSettingsManager): Boolean = manager.isChannelEnabled("general")

    fun isLiveTrackingAllowed(manager: NotificationSettingsManager): Boolean = manager.isChannelEnabled("live_tracking")
}
