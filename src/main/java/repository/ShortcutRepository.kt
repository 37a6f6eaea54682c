/*
 * Fetches an event's shortcut list inside apiCall and caches the list under that event's id.
 */
package repository

import app.event.db.ListShortcutsCacheDao
import app.event.db.ShortcutsDao
import app.extensions.apiCall
import cache.ListShortcutsCache
import events.SelectedEvent
import nu.veldezo.event_core.data.network.ShortcutService

class ShortcutRepository(
    val listShortcutsCacheDao: ListShortcutsCacheDao,
    val shortcutsDao: ShortcutsDao,
    val shortcutService: ShortcutService
) {
    /**
     * The default event id is read again on each call that omits it, so it follows the current
     * selection.
     */
    suspend fun retrieveShortcuts(eventId: Long = SelectedEvent.getSelectedEventId()) = apiCall {
        // Shortcuts are fetched and cached under the given event id
        val shortcuts = shortcutService.getShortcuts(eventId = eventId)

        // The list is cached only if getShortcuts returns, and it is cached before being returned.
        listShortcutsCacheDao.insert(ListShortcutsCache(eventId, shortcuts))

        shortcuts
    }
}
