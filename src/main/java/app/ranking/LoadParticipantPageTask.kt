package app.ranking

import app.extensions.unwrap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.ranking.RankingViewModel

/**
 * Loads the results page at [url] (the page holding the linked participant) in place of the
 * shown results, then asks the list to scroll to the linked participant.
 */
class LoadParticipantPageTask(
    private val viewModel: RankingViewModel,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.awaitReady()
        val result = viewModel.rankingRepository.getRankingPagedCollection(url).unwrap()
        if (result != null) {
            viewModel.firstPageUrl = result.pagination?.links?.previous
            viewModel.nextPageUrl = result.pagination?.links?.next
            viewModel.mergeResults(result, false, true)
            viewModel.scrollToLinkedParticipant.value = true
        }
        viewModel.awaitFinished()
    }
}
