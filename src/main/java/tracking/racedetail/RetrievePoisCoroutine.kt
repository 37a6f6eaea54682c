package tracking.racedetail

import extensions.apiCall
import extensions.unwrap
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailViewModel

/**
 * Retrieves the points of interest (POI) of a race.
 */
class RetrievePoisCoroutine(
        private val viewModel: RaceDetailViewModel,
        private val raceId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.apply {
            // startLoading and stopLoading bracket the call. If the call or unwrap throws,
            // stopLoading is skipped.
            startLoading()

            apiCall {
                repository.retrievePois(
                        this@RetrievePoisCoroutine.raceId
                )
            }.unwrap()

            stopLoading()
        }
    }

}
