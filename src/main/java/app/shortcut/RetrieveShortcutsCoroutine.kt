/*
 * Fetches the shortcut list, with the repository call placed between startLoading and stopLoading.
 */
package app.shortcut

import app.extensions.unwrap
import nu.veldezo.event_core.feature.shortcut.ShortcutListViewModel

suspend fun ShortcutListViewModel.retrieveShortcutsCoroutine() {
    startLoading()
    shortcutRepository.retrieveShortcuts().unwrap()
    stopLoading()
}
