package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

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
    @Json(name = "unknown") UNKNOWN("unknown")
}
