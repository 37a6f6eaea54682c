/*
 * A Sport ID location: an id, an optional name and an optional image URL.
 */
package nu.veldezo.sportid.data.model

import com.squareup.moshi.Json

data class Location(
    val id: Long,
    val name: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
)
