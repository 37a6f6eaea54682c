/*
 * Zero-argument callback that fetches the page at the pagination's next link in the view model's
 * coroutine scope and appends its data.
 */
package ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import support.LambdaBase

class LoadMoreLambda(
    @JvmField val fragment: SearchEventsFragment
) : LambdaBase<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val viewModel = fragment.viewModel
        // Only load another page when the last response linked to one.
        val next = viewModel.pagination?.links?.next
        if (next != null) {
            viewModel.viewModelScope.launch {
                // The request is tied to the view model's scope, not the fragment's; a response
                // with null data appends nothing.
                viewModel.repository.nextPage(next).data?.let { viewModel.appendPage(it) }
            }
        }
    }

}
