/*
 * Invoked as a callback, it starts loading the next page in the view model's scope, and does
 * nothing when the view model has no next link.
 */
package app.ranking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

class LoadNextListener(
    private val f: SearchRankingFragment,
) : () -> Unit {
    override fun invoke() {
        val model = f.viewModel
        model.nextLink?.let { nextLink ->
            model.viewModelScope.launch {
                model.loadNextPage(nextLink)
            }
        }
    }
}
