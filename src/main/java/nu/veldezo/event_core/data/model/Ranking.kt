/*
 * A ranking with a required id and name; its race and filter may be absent.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

data class Ranking(
    @JvmField val id: Long,
    @JvmField val name: String,
    @Json(name = "race_id") @JvmField val raceId: Long? = null,
    @JvmField val filter: RankingFilter? = null,
)
