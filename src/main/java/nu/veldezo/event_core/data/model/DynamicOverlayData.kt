package nu.veldezo.event_core.data.model

import events.tracx.mitjamaratosantapola.R

/**
 * What the event's result overlay shows: the share button text and the article of the results page.
 */
data class DynamicOverlayData(
    val buttonTextRes: Int,
    val resultsPageArticleId: Long?,
) {
    companion object {
        /** No overlay of its own: the share button still says what it does. */
        @JvmField
        val EMPTY = DynamicOverlayData(R.string.share_result_share, null)
    }
}
