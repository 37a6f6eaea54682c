/*
 * Fetches the timeline page for slug, stores its pagination and appends its updates after those
 * already shown.
 */
package app.timeline

import app.extensions.apiCall
import app.extensions.unwrap
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.feature.timeline.TimelineViewModel

internal suspend fun TimelineViewModel.retrieveNextPageAction(slug: String) {
    val update = apiCall {
        timelineSource.getTimelinePage(slug)
    }
    val result = update.unwrap<Timeline>()

    // A null result leaves everything as is; pagination is set even if no current value exists.
    result?.let { nextPage ->
        pagination = nextPage.pagination
        val listUpdate = nextPage.updates
        // Append the new page to the updates that are already shown
        timelineData.value?.let { value ->
            val mutatedList = mutableListOf<ListUpdate>()
            mutatedList.addAll(value.updates)
            mutatedList.addAll(listUpdate)
            // E.g. 20 shown plus 10 fetched publishes a 30-item copy.
            timelineState.value = value.copy(updates = mutatedList)
        }
    }
}
