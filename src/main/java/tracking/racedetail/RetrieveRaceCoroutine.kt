package tracking.racedetail

import extensions.unwrap
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailViewModel

/**
 * Coroutine that retrieves the details of a race.
 *
 * @property viewModel The ViewModel instance associated with this coroutine.
 * @property raceId The ID of the race to retrieve details for.
 */
class RetrieveRaceCoroutine(private val viewModel: RaceDetailViewModel, private val raceId: Long) :
        suspend (CoroutineScope) -> Unit {
    /**
     * Runs in the caller's coroutine without the before/after hooks that RetrievePoisCoroutine
     * calls around its request.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.apply {
            repository.retrieveRace(this@RetrieveRaceCoroutine.raceId).unwrap()
        }
    }

}
