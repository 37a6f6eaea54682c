package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import events.tracx.mitjamaratosantapola.R

/**
 * [key] is the API name; unknown names read as UNKNOWN (AppComponent's Moshi).
 */
enum class Sport(val key: String) {
    @Json(name = "running") RUNNING("running"),
    @Json(name = "cycling") CYCLING("cycling"),
    @Json(name = "mountainbike") MOUNTAINBIKE("mountainbike"),
    @Json(name = "swimming") SWIMMING("swimming"),
    @Json(name = "triathlon") TRIATHLON("triathlon"),
    @Json(name = "walking") WALKING("walking"),
    @Json(name = "skating") SKATING("skating"),
    @Json(name = "unknown") UNKNOWN("unknown");

    /** The sport's display name. */
    val nameRes: Int
        get() = when (this) {
            RUNNING -> R.string.sport_running
            CYCLING -> R.string.sport_cycling
            MOUNTAINBIKE -> R.string.sport_mountainbike
            SWIMMING -> R.string.sport_swimming
            TRIATHLON -> R.string.sport_triathlon
            WALKING -> R.string.sport_walking
            SKATING -> R.string.sport_skating
            UNKNOWN -> R.string.sport_unknown
        }
}
