package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * What an explore header button does: open its url (an advertisement logs its click first), or
 * open a screen of the app (explore.directions).
 */
enum class ButtonAction {
    @Json(name = "url") URL,
    @Json(name = "analytics") ANALYTICS,
    @Json(name = "tracking") TRACKING,
    @Json(name = "ranking") RANKING,
    @Json(name = "selfie") SELFIE
}
