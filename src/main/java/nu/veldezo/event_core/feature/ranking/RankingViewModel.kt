package nu.veldezo.event_core.feature.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.api.RankingApi
import app.base.BaseViewModel
import app.extensions.asMediator
import app.extensions.edit
import app.extensions.unwrap
import tracking.adapter.ParticipantProgress
import app.livedata.combineLatest
import app.preferences.AppPreferences
import app.preferences.LastViewedRankingPreferenceWriter
import app.util.clear
import events.SelectedEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingFilter
import nu.veldezo.event_core.data.model.RankingPagedCollection
import repository.RaceRepository
import repository.RankingRepository

class RankingViewModel @Inject constructor(
    private val raceRepository: RaceRepository,
    val rankingRepository: RankingRepository,
    val sessionStore: RankingApi
) : BaseViewModel() {

    private val _races = MutableLiveData<List<Race>>()

    /** Races that can be selected. */
    val races: LiveData<List<Race>> = _races.distinctUntilChanged()

    private val _raceId = MutableLiveData<Long?>()

    /** ID of the currently selected race. */
    val raceId: LiveData<Long?> = _raceId.distinctUntilChanged()

    /** Race matching [raceId]. */
    val race = raceId.switchMap { id ->
        races.map {
            // Null while races are not loaded yet or when no race has this ID.
            it.find { race -> race.id == id }
        }
    }

    private val _rankings = MutableLiveData<List<Ranking>>()

    /** Rankings for [raceId], fetched in [getRankings] with a cached fallback. */
    val rankings: LiveData<List<Ranking>> = _rankings.distinctUntilChanged()

    private val _rankingId = MutableLiveData<Long?>()

    /** ID of the currently selected ranking. */
    val rankingId: LiveData<Long?> = _rankingId.distinctUntilChanged()

    /** Selected ranking. */
    val ranking = rankingId.switchMap { id ->
        rankings.map {
            // return ranking if found
            it.find { ranking -> ranking.id == id }
                // else return zoom ranking if to be found
                ?: it.find { ranking -> ranking.raceId != null }
                // or return first known ranking if to be found
                ?: it.firstOrNull()
        }
    }

    /** Filter of the selected ranking. */
    val rankingFilter = rankingId.switchMap { id ->
        rankings.map {
            // return ranking filter from found ranking if one exists
            // else return empty filter data
            it.find { ranking -> ranking.id == id }?.filter ?: RankingFilter()
        }
    }

    /** Whether [rankingFilter] holds any filter options. */
    val hasActiveFilter = rankingFilter.map {
        // Compared by equality with a default-constructed filter, which stands for "no filter";
        // a stored filter keeps its ranking and event ids, also once reset.
        it.copy(rankingId = null, eventId = null) != RankingFilter()
    }

    /** True when both [raceId] and [rankingId] are set. */
    val canLoadRankings = raceId.combineLatest(rankingId).map {
        it.first != null && it.second != null
    }

    /** Participants of the selected ranking, merged by [mergeResults]. */
    private val _participants = MediatorLiveData<List<Participant>>().apply {
        // Any change of filter or ranking empties the list at once, so results of the previous
        // selection are not shown under the new one.
        addSource(rankingFilter) { value = emptyList() }
        // The ranking can change without a filter change when a fallback ranking is picked.
        addSource(ranking) { value = emptyList() }
    }

    /** Participants of the selected ranking. */
    val participants: LiveData<List<Participant>> = _participants

    private val _selectedParticipant = MutableLiveData<Participant?>()

    /** Participant from the meta data of the last loaded results. */
    val selectedParticipant: LiveData<Participant?> = _selectedParticipant

    /** Check if [selectedParticipant] exists. */
    val hasSelectedParticipant = selectedParticipant.map { it != null }

    /** Progress of [selectedParticipant] paired with the state of [race]. */
    private val _results = MediatorLiveData<Pair<ParticipantProgress, RaceState>>().apply {
        addSource(selectedParticipant.combineLatest(race)) { (participant, selectedRace) ->
            val progress = participant?.let(::ParticipantProgress)
            val state = selectedRace?.state
            // Set only once both the participant's progress and the race state are known.
            if (progress != null && state != null) value = progress to state
        }
    }

    /** Progress of [selectedParticipant] paired with the state of [race]. */
    val results: LiveData<Pair<ParticipantProgress, RaceState>> = _results

    private val _loading = MutableLiveData(false)

    /** Loading state, initially false. */
    val loading = _loading.asMediator()

    // loads the races on start-up
    init {
        getRaces()
    }

    /** Loads the races that can be selected. */
    private fun getRaces() {
        viewModelScope.launch {
            _races.value = raceRepository.getRaces(SelectedEvent.selectedEventId)
        }
    }

    /**
     * Loads the rankings for [raceId], falling back to the cache when the request gives no result.
     */
    fun getRankings(raceId: Long) {
        viewModelScope.launch {
            awaitReady()

            // When the request yields null, the rankings stored for this event are used instead.
            val result = rankingRepository.getRankings(raceId).unwrap()
                ?: rankingRepository.rankingDao.getRankings(raceId)
            // publish result and stop if no rankings are found
            _rankings.value = result
            // With no rankings there is nothing to load results for, so participants are cleared
            // and loading ends here.
            if (result.isEmpty()) {
                clear(_participants)
                awaitFinished()
            }
        }
    }

    var firstPageUrl: String? = null

    // paging parameters start
    /** Holds next URL to know if a load is necessary or not. */
    var nextPageUrl: String? = null

    /** Title from the meta data of the last loaded results. */
    var rankingTitle: String? = null
    // paging parameter end

    /** Link to the results page holding [selectedParticipant], from the last loaded results. */
    var linkedParticipantUrl: String? = null

    /** Set to true to scroll the list to the linked participant. */
    val scrollToLinkedParticipant = MutableLiveData<Boolean>()

    /** Job of the running [getResultsForRanking] call, cancelled when it is called again. */
    private var resultsJob: Job? = null

    var pagingJob: Job? = null

    /**
     * Loads the results of a ranking, falling back to the cache for the selected event,
     * and replaces [participants] with them.
     */
    fun getResultsForRanking(
        raceId: Long,
        rankingId: Long,
        resultsUrlParameters: Map<String, String>
    ) {
        // Cancel the previous load so a slower, older response cannot overwrite results of a newer
        // selection.
        resultsJob?.cancel()
        pagingJob?.cancel()
        resultsJob = viewModelScope.launch {
            awaitReady()

            val response = rankingRepository.getResults(raceId, rankingId, resultsUrlParameters)
            // The cache is read for SelectedEvent.selectedEventId, not the raceId argument.
            val result = response.unwrap() ?: rankingRepository.resultDao.getProgress(
                rankingId,
                SelectedEvent.selectedEventId
            )?.collection
            // Null when there is no result or no further page, so no next page gets loaded.
            nextPageUrl = result?.pagination?.links?.next
            firstPageUrl = result?.pagination?.links?.previous
            linkedParticipantUrl = result?.meta?.link
            _selectedParticipant.value = result?.meta?.participant
            rankingTitle = result?.meta?.title
            // Replace mode: the merged list holds only this result's items.
            mergeResults(result, false, true)
            awaitFinished()
        }
    }

    /**
     * Merges the items of [result] into [participants]. [invertMergeOrder] puts the new items first,
     * [replaceMode] clears the current participants before merging.
     */
    fun mergeResults(
        result: RankingPagedCollection?,
        invertMergeOrder: Boolean = false,
        replaceMode: Boolean = false
    ) {
        // A null result adds nothing; in replace mode the list still ends up empty.
        val collection = result?.items ?: emptyList()

        if (replaceMode) {
            // Observers see this empty list before the merged one below.
            _participants.value = emptyList()
        }

        // Work on a copy so the list already published is not changed in place.
        val currentParticipants = _participants.value?.toMutableList() ?: mutableListOf()
        val newParticipants = mutableListOf<Participant>()

        // Example: current [a, b] and items [c] give [c, a, b] here and [a, b, c] otherwise.
        if (invertMergeOrder) {
            newParticipants.addAll(collection)
            newParticipants.addAll(currentParticipants)
        } else {
            newParticipants.addAll(currentParticipants)
            newParticipants.addAll(collection)
        }

        _participants.value = newParticipants
    }

    /** Reloads the rankings for the current [raceId], or the races when no race is selected. */
    fun reloadRankings() {
        // The elvis branch runs only when no event is set, since also returns the non-null ID.
        raceId.value?.also {
            getRankings(it)
        } ?: getRaces()
    }

    /** Sets the [raceId], clears the selected ranking when it changes and loads its rankings. */
    fun selectRace(id: Long?) {
        // A new race drops the old ranking selection, so ranking falls back to one with a raceId
        // or the first. Setting the same race keeps it.
        if (_raceId.value != id)
            _rankingId.value = null

        _raceId.value = id
        id?.also { getRankings(it) }
    }

    /** Stores [rankingId] in the preferences and selects it. */
    fun saveRankingId(rankingId: Long?) {
        // Written before the selection changes. A null ID is stored as well.
        AppPreferences.defaultPreferences.edit(action = LastViewedRankingPreferenceWriter(rankingId))
        _rankingId.value = rankingId
    }

    /** Selects [rankingId] and loads its results. */
    fun selectRanking(rankingId: Long?) {
        saveRankingId(rankingId)
        loadResults()
    }

    /** Reloads the rankings and the results of the selected ranking. */
    fun refresh() {
        reloadRankings()
        loadResults()
    }

    /** Loads the results of the selected ranking (or its fallback) with the ranking's filter values. */
    private fun loadResults() {
        val id = raceId.value ?: return
        val list = _rankings.value.orEmpty()
        val selected = list.find { it.id == rankingId.value }
            ?: list.find { it.raceId != null }
            ?: list.firstOrNull()
            ?: return
        getResultsForRanking(id, selected.id, selected.filter?.values ?: emptyMap())
    }

    /** Appends the page at [nextPageUrl] to [participants]. */
    fun loadNextPage() {
        val url = nextPageUrl ?: return
        if (pagingJob?.isActive == true) return
        pagingJob = viewModelScope.launch {
            val result = rankingRepository.getRankingPagedCollection(url).unwrap() ?: return@launch
            nextPageUrl = result.pagination?.links?.next
            mergeResults(result)
        }
    }

    /** Puts the page at [firstPageUrl] before [participants]. */
    fun loadPreviousPage() {
        val url = firstPageUrl ?: return
        if (pagingJob?.isActive == true) return
        pagingJob = viewModelScope.launch {
            val result = rankingRepository.getRankingPagedCollection(url).unwrap() ?: return@launch
            firstPageUrl = result.pagination?.links?.previous
            mergeResults(result, invertMergeOrder = true)
        }
    }
}
