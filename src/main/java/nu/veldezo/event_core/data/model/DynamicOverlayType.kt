package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * The result overlay style of an event; unknown names fall back to TRACX (AppComponent's Moshi).
 */
enum class DynamicOverlayType {
    @Json(name = "tracx") TRACX;

    fun getData(): DynamicOverlayData = DynamicOverlayData.EMPTY
}
