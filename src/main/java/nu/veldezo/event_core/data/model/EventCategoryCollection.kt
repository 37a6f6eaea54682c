package nu.veldezo.event_core.data.model

/**
 * One section of the events overview; [category] is written into the JSON by EventsOverviewConverter.
 */
data class EventCategoryCollection(
    @JvmField val events: List<Event> = emptyList(),
    @JvmField val count: Int = 0,
    @JvmField val category: EventCategory,
)
