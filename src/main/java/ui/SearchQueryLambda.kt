/*
 * Posts each query string to the view model's searchQuery via postValue, which accepts calls from
 * any thread.
 */
package ui

import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import support.LambdaBase

class SearchQueryLambda(
    @JvmField val fragment: SearchEventsFragment
) : LambdaBase<Unit>(1), Function1<String, Unit> {

    override fun invoke(query: String) {
        fragment.viewModel.searchQuery.postValue(query)
    }

}
