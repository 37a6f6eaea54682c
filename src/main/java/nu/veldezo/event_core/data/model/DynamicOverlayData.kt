package nu.veldezo.event_core.data.model

/**
 * What the event's result overlay shows: the share button text and the article of the results page.
 */
data class DynamicOverlayData(
    val buttonTextRes: Int,
    val resultsPageArticleId: Long?,
) {
    companion object {
        @JvmField
        val EMPTY = DynamicOverlayData(0, null)
    }
}
