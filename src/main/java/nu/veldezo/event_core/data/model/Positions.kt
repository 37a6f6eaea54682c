/*
 * A participant's ranking places overall, within gender and within category; each may be null.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

data class Positions(
    @JvmField val overall: Int? = null,
    @Json(name = "gender") @JvmField val genderPosition: Int? = null,
    @Json(name = "category") @JvmField val categoryPosition: Int? = null,
)
