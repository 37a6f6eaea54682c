package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * [country] is an ISO 3166 alpha-2 code.
 */
data class CountryCount(
    @JvmField val country: String,
    @Json(name = "event_count") @JvmField val eventCount: Int = 0,
)
