/*
 * Invoked as a callback, it starts loading the previous page for the current query in the view
 * model's scope, and does nothing when the query is null.
 */
package app.ranking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

class LoadPreviousListener(
    private val f: SearchRankingFragment,
) : () -> Unit {
    override fun invoke() {
        val model = f.viewModel
        model.query?.let { query ->
            model.viewModelScope.launch {
                model.loadPreviousPage(query)
            }
        }
    }
}
