package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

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
    @Json(name = "parking") PARKING
}
