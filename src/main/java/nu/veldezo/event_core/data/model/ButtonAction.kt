package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * What an explore header button does.
 */
enum class ButtonAction {
    @Json(name = "url") URL,
    @Json(name = "analytics") ANALYTICS,
    @Json(name = "directions") DIRECTIONS
}
