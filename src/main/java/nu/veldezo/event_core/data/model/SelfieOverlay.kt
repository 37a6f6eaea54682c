package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * A frame for selfies; a dynamic one also draws the participant's result (DynamicOverlayData).
 */
data class SelfieOverlay(
    @JvmField val id: Long,
    @JvmField val name: String? = null,
    @JvmField val url: String,
    @Json(name = "is_dynamic") @JvmField val isDynamic: Boolean = false,
)
