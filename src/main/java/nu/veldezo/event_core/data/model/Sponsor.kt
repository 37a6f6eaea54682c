/*
 * A sponsor where only id is required; JSON "image_url" maps to imageUrl.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

data class Sponsor(
    @JvmField val id: Long,
    @JvmField val name: String? = null,
    @Json(name = "image_url") @JvmField val imageUrl: String? = null,
    @JvmField val url: String? = null,
)
