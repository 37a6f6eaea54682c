package app.event.db

import androidx.lifecycle.LiveData
import nu.veldezo.event_core.data.model.Shortcut

/**
 * Single shortcuts by id (table `shortcut`).
 */
interface ShortcutsDao {
    suspend fun insert(shortcut: Shortcut)

    fun getShortcut(id: Long): LiveData<Shortcut?>
}
