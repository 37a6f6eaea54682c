package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * The stored filter of a ranking: [values] maps a FilterOption key (sport_type, gender, age, favourites) to its value.
 */
data class RankingFilter(
    @Json(name = "ranking_id") @JvmField val rankingId: Long? = null,
    @Json(name = "event_id") @JvmField val eventId: Long? = null,
    @JvmField val name: String = "default",
    @JvmField val values: Map<String, String> = emptyMap(),
)
