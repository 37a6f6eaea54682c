package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import events.SelectedEvent

/**
 * The result overlay style of an event; unknown names fall back to TRACX (AppComponent's Moshi).
 */
enum class DynamicOverlayType {
    @Json(name = "tracx") TRACX;

    /** The overlay's share button text, with the selected event's results page. */
    fun getData(): DynamicOverlayData =
        DynamicOverlayData.EMPTY.copy(resultsPageArticleId = SelectedEvent.currentEvent.value?.resultsPageArticleId)
}
