/*
 * Fetches one shortcut for the selected event, inserts it into shortcutsDao, and then returns it.
 */
package repository

import events.SelectedEvent
import nu.veldezo.event_core.data.model.Shortcut

suspend fun ShortcutRepository.retrieveShortcut(shortcutId: Long): Shortcut {
    val shortcut = shortcutService.getShortcut(
        shortcutId = shortcutId,
        eventId = SelectedEvent.getSelectedEventId()
    )

    shortcutsDao.insert(shortcut)

    return shortcut
}
