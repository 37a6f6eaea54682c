/*
 * Invoked with search text, it sets that text as the new value of the view model's query trigger.
 */
package app.ranking

import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

class SearchQueryListener(
    private val f: SearchRankingFragment,
) : (String) -> Unit {
    override fun invoke(query: String) {
        f.viewModel.queryTrigger.value = query
    }
}
