/*
 * Waits for the view model to initialize, fetches the first notifications, stores their pagination
 * if the unwrapped result is non-null, refreshes the unread count, then awaits completion.
 */
package app.notifications

import app.extensions.unwrap
import nu.veldezo.event_core.feature.notifications.NotificationsViewModel

class NotificationsFetcher(
    private val viewModel: NotificationsViewModel
) {

    suspend fun fetch() {
        viewModel.awaitInitialization()

        viewModel.repository.fetchNotifications()
            .unwrap()
            ?.let { response ->
                viewModel.pagination = response.pagination
            }

        viewModel.repository.refreshUnreadCount().unwrap()

        viewModel.awaitCompletion()
    }
}
