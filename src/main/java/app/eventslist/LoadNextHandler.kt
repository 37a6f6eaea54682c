package app.eventslist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.events_list.EventsListFragment

/**
 * Loads the next page of the events list when the last response linked to one.
 */
class LoadNextHandler(private val fragment: EventsListFragment) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        val next = viewModel.pagination?.links?.next ?: return
        viewModel.viewModelScope.launch { viewModel.fetchNextPage(next) }
    }
}
