package cache

import nu.veldezo.event_core.data.model.ListShortcut

/**
 * The shortcut tiles of one event, as last fetched.
 */
data class ListShortcutsCache(
    @JvmField val eventId: Long,
    @JvmField val shortcuts: List<ListShortcut>,
)
