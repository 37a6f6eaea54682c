package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * The public profile linked to a participant. avatarUrl is the same member as [imageUrl].
 */
data class ParticipantProfile(
    @JvmField val id: Long? = null,
    @Json(name = "image_url") @JvmField val imageUrl: String? = null,
) {
    @JvmField val avatarUrl: String? = imageUrl
}
