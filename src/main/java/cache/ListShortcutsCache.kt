package cache

import nu.veldezo.event_core.data.model.ListShortcut

/**
 * The shortcut list of one event, cached in table `list_shortcuts_cache`.
 */
class ListShortcutsCache(val eventId: Long, val shortcuts: List<ListShortcut>)
