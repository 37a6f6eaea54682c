package app.ranking.filter

import nu.veldezo.event_core.data.model.RankingFilter
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel

/**
 * Stores [filter] through the repository of [viewModel].
 */
suspend fun storeFilterAction(
    viewModel: RankingFilterViewModel,
    filter: RankingFilter
) {
    // Must be called from a coroutine or another suspend function.
    viewModel.repository.rankingFilterStore.store(filter)
}
