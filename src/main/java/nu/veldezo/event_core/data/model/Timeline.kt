package nu.veldezo.event_core.data.model

import nu.veldezo.shared.data.model.Pagination

/**
 * The event timeline as TimelineConverter reshapes it: {pagination, header, shortcuts, updates}.
 */
data class Timeline(
    @JvmField val pagination: Pagination? = null,
    @JvmField val header: List<TimelineHeaderComponent> = emptyList(),
    @JvmField val shortcuts: List<ListShortcut> = emptyList(),
    @JvmField val updates: List<ListUpdate> = emptyList(),
)
