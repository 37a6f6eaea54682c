/*
 * Turns a race id into LiveData for the race, its stats and its POI cache, and each output
 * restarts when raceId changes.
 */
package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import base.BaseViewModel
import javax.inject.Inject
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceStats
import kotlinx.coroutines.coroutineScope
import repository.RaceRepository
import tracking.racedetail.RetrieveRaceCoroutine

class RaceDetailViewModel @Inject constructor(val repository: RaceRepository) : BaseViewModel() {

    val raceId: MutableLiveData<Long> = MutableLiveData()
    val race: LiveData<Race> = raceId.switchMap {
        liveData {
            // The race is fetched (RetrieveRaceCoroutine stores it), then read as stored
            coroutineScope { RetrieveRaceCoroutine(this@RaceDetailViewModel, it).invoke(this) }
            // A null result emits nothing, so race and raceStats keep no value for that id.
            repository.getRace(it)?.let { race -> emit(race) }
        }
    }
    /**
     * A race without stats still yields an empty RaceStats().
     */
    val raceStats: LiveData<RaceStats> = race.map { it.stats ?: RaceStats() }

    /**
     * The POI cache is read from the repository separately from the race fetch above.
     */
    val poiCache: LiveData<PoiCache> = raceId.switchMap { repository.getPoiCache(it) }
}
