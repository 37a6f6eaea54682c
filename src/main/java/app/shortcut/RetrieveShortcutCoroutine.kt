/*
 * Loads one shortcut by id inside apiCall, starting the loading state before the request and
 * stopping it after unwrap returns.
 */
package app.shortcut

import app.extensions.apiCall
import app.extensions.unwrap
import repository.retrieveShortcut
import nu.veldezo.event_core.feature.shortcut.ShortcutViewModel

suspend fun ShortcutViewModel.retrieveShortcutCoroutine(id: Long) {
    startLoading()
    apiCall {
        shortcutRepository.retrieveShortcut(id)
    }.unwrap()
    stopLoading()
}
