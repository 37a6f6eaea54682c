package app.event.db

import androidx.lifecycle.LiveData
import cache.ListShortcutsCache
import nu.veldezo.event_core.data.model.ListShortcut

/**
 * The cached shortcut list per event (table `list_shortcuts_cache`).
 */
interface ListShortcutsCacheDao {
    suspend fun insert(cache: ListShortcutsCache)

    fun get(eventId: Long): LiveData<ListShortcutsCache?>

    fun listShortcuts(eventId: Long): LiveData<List<ListShortcut>>
}
