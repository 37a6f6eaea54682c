package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import events.tracx.mitjamaratosantapola.R

/**
 * Icon names the API sends for shortcuts, points of interest and social links; unknown names read as null.
 */
enum class Icon {
    @Json(name = "start") START,
    @Json(name = "finish") FINISH,
    @Json(name = "general_social") GENERAL_SOCIAL,
    @Json(name = "facebook") FACEBOOK,
    @Json(name = "instagram") INSTAGRAM,
    @Json(name = "twitter") TWITTER,
    @Json(name = "website") WEBSITE,
    @Json(name = "info") INFO,
    @Json(name = "ranking") RANKING,
    @Json(name = "tracking") TRACKING,
    @Json(name = "timetable") TIMETABLE,
    @Json(name = "article") ARTICLE,
    @Json(name = "first_aid") FIRST_AID,
    @Json(name = "water") WATER,
    @Json(name = "toilet") TOILET,
    @Json(name = "parking") PARKING;

    /** The drawable shown for this icon. */
    val imageRes: Int
        get() = when (this) {
            START -> R.drawable.ic_start
            FINISH -> R.drawable.ic_finish
            TRACKING -> R.drawable.ic_tracking
            RANKING -> R.drawable.ic_nav_ranking
            TIMETABLE -> R.drawable.ic_nav_events
            ARTICLE -> R.drawable.ic_nav_timeline
            else -> R.drawable.ic_information
        }
}
