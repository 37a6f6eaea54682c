/*
 * Holds the tracking screen's state as LiveData chains driven by the selected race id: the race,
 * its participants and its live passings are loaded from the repositories and combined into the
 * debounced trackingState. Participant and POI selection run as separate chains. On creation it
 * records in preferences which events have had the tracking intro, marking the intro only the
 * first time. pollPassings starts a single repeating fetch of live passings tied to
 * viewModelScope.
 */
package nu.veldezo.event_core.feature.tracking

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import animation.MarkerAnimationManager
import app.article.ui.ArticleLoader
import base.BaseViewModel
import events.SelectedEvent
import app.extensions.asMediator
import extensions.debounce
import extensions.edit
import extensions.unwrap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.combine
import logging.Logger
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Poi
import app.preferences.AppPreferences
import app.preferences.LastViewedRacePreferenceWriter
import app.preferences.TrackingIntroShownPreferenceWriter
import repository.LiveRepository
import repository.ParticipantsRepository
import repository.RaceRepository
import app.tracking.TrackingData
import app.tracking.TrackingViewModelMapper
import androidx.lifecycle.LiveData

class TrackingViewModel(
    val passingRepository: ParticipantsRepository,
    val raceRepository: RaceRepository,
    val liveRepository: LiveRepository,
    val sessionStore: MarkerAnimationManager,
    val analytics: ArticleLoader,
) : BaseViewModel() {

    val introShownMutable = MutableLiveData<Boolean>()

    val isIntroShown =
        asMediator(introShownMutable)

    // Selected participant
    val participantId = MutableLiveData<Long>()
    /**
     * Each new id cancels the previous liveData block and starts one that emits a single lookup
     * result for that id.
     */
    val selectedParticipant = asMediator(participantId.switchMap { id ->
        liveData {
            emit(passingRepository.get(id))
        }
    })

    // Selected POI
    private val poiId: MutableLiveData<Long?> = MutableLiveData(null)
    val poiIdLive = poiId

    /**
     * Follows poiIdLive, so it is false after selectPoi(null) or selectPoi(-1) and true for any
     * other id.
     */
    val isPoiSelected = MediatorLiveData<Boolean>().apply {
        addSource(poiIdLive) { new ->
            value = new != null
        }
    }

    // Selected Race Id
    val selectedRaceId = MutableLiveData<Long>()

    // Selected Race
    val selectedRace = selectedRaceId
        .switchMap { liveData { emit(raceRepository.getRace(it)) } }
        .distinctUntilChanged()

    // Selected Race name
    val selectedRaceName = selectedRace.map { it?.name }

    // Selected POI
    val selectedPoi = MutableLiveData<Poi>()
    val selectedPoiLive = selectedPoi

    // Participants of the selected race
    val participants = selectedRaceId
        .distinctUntilChanged()
        .switchMap {
            passingRepository.participantDao.getByRace(it)
        }

    /**
     * Becomes true once participants emits a non-null value, passed through debounce with 200 as
     * its delay.
     */
    val isParticipantsLoaded = debounce(
        MediatorLiveData<Boolean>().apply {
            addSource(participants) {
                value = it != null
            }
        },
        viewModelScope,
        200
    )

    // Full race list
    val races = raceRepository.getRaces()

    val livePassings = mutableMapOf<Long, LivePassing>()

    // Combines the selected race with the live passings of that race
    val participantRaceState = selectedRace.combine(
        selectedRaceId.switchMap {
            // The race's live passings as stored: each fetch of the passings updates them
            @Suppress("UNCHECKED_CAST")
            TrackingViewModelMapper(this, 1).apply(it) as LiveData<List<LivePassing>>
        }
    )

    // Full tracking response
    val trackingState = debounce(participantRaceState.map { (race, passings) ->
        TrackingData(
            race?.path.orEmpty(),
            race?.timingLoops.orEmpty(),
            passings.orEmpty()
        )
    }, viewModelScope, 300)

    init {
        // The preference holds event ids joined by ";": an empty string gives no ids, and a part
        // that isn't a number becomes -1, so "4;x;9" reads as [4, -1, 9].
        val introIds: MutableList<Long> =
            AppPreferences.defaultPreferences.getString(
                "tracking_intro_shown",
                null
            )?.let {
                if (it.isEmpty()) {
                    emptyList()
                } else {
                    it.split(";")
                        .map { id ->
                            id.toLongOrNull() ?: -1L
                        }
                }
            }.orEmpty().toMutableList()

        // Only when the current event is not yet listed is it appended, the list written back and
        // introShownMutable set to true; on later visits introShownMutable is left without a
        // value.
        if (introIds.contains(SelectedEvent.selectedEventId).not()) {
            introIds.add(SelectedEvent.selectedEventId)
            AppPreferences.defaultPreferences
                .edit(action = TrackingIntroShownPreferenceWriter(introIds))
            introShownMutable.value = true
        }
    }

    /**
     * Polls the live passings every minute.
     */
    var pollJob: Job? = null
    /**
     * The null check keeps a second call from starting another loop. The delay runs before each
     * fetch, so the first fetch comes 60000 ms after the call, and the loop stops when
     * viewModelScope is cancelled.
     */
    fun pollPassings() {
        if (pollJob == null) {
            pollJob =
                viewModelScope.launch {
                    while (true) {
                        Logger.log("POLLING: TRIGGERED")
                        delay(60000L)
                        Logger.log("POLLING: FETCHING")
                        liveRepository.getLivePassings().unwrap()
                    }
                }
        }
    }

    fun selectRace(raceId: Long) {
        // Ids of -1 or lower are ignored, with no preference write and no change to the selected
        // race.
        if (raceId <= -1L) return

        AppPreferences.defaultPreferences.edit(
            action = LastViewedRacePreferenceWriter(
                raceId
            )
        )

        // Setting this drives selectedRace, participants and participantRaceState.
        selectedRaceId.value = raceId
    }

    // The participant compared against; null or -1 means none.
    var rivalId: Long? = null

    fun setRival(participant: Participant?) {
        // Passing null clears the rival.
        rivalId = participant?.id
    }

    fun selectPoi(id: Long?) {
        // -1 is mapped to null so both values mean no POI is selected.
        poiId.value = if (id == null || id == -1L) null else id
    }

}
