/*
 * Loads the page for key and, when the unwrapped response is non-null, stores its pagination on
 * the view model and appends its items to the current notifications; a null result changes
 * nothing.
 */
package app.notifications

import app.extensions.unwrap
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.feature.notifications.NotificationsViewModel

class NextPageLoader(
    private val viewModel: NotificationsViewModel,
    private val key: String
) {

    suspend fun load() {
        viewModel.repository.fetchPage(key)
            .unwrap()
            ?.let { response ->
                viewModel.pagination = response.pagination

                val items = response.items
                val currentItems = viewModel.notifications.value.orEmpty()

                // The new list keeps existing items before the page's items, so 20 loaded plus 10
                // fetched publishes 30 in that order.
                viewModel.mutableNotifications.value = ArrayList<Notification>().apply {
                    addAll(currentItems)
                    addAll(items)
                }
            }
    }
}
