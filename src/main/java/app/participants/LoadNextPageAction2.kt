/*
 * Loads the next search page only when pagination carries a next URL, launching in viewModelScope
 * so clearing the view model cancels the load.
 */
package app.participants

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment

val SearchParticipantsFragment.loadNextPage: () -> Unit
    get() = {
        viewModel.pagination?.links?.nextUrl?.let { nextUrl ->
            viewModel.viewModelScope.launch { viewModel.loadNextSearchPage(nextUrl) }
        }
    }
