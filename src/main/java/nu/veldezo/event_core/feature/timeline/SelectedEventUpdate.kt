package nu.veldezo.event_core.feature.timeline

import repository.EventRepository

/**
 * `timelineRepository.selectedEvent.update(id)` as the timeline view model calls it. The
 * repositories read the selected event from events.SelectedEvent themselves, so there is nothing
 * more to tell them.
 */
internal val EventRepository.selectedEvent: SelectedEventUpdate get() = SelectedEventUpdate

internal object SelectedEventUpdate {
    fun update(eventId: Long) = Unit
}
