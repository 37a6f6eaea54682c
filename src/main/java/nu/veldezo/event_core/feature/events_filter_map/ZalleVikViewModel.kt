package nu.veldezo.event_core.feature.events_filter_map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.blongho.country_data.World
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import app.util2.ConfigWrapper
import app.filter.state.FilterState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import java.time.LocalDate
import java.time.ZoneId
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination
import repository.EventRepository

class ZalleVikViewModel(private val repository: EventRepository, private val container: ConfigWrapper) :
    BaseViewModel() {

    /**
     * Holds the pending debounced search so a newer query can cancel it before it runs.
     */
    private var searchJob: Job? = null

    private var loadJob: Job? = null

    val query = MutableLiveData<String>()
    
    // Filter state
    val filterState: LiveData<FilterState> = container.eventFilterDao.getFilterState()

    // Current page
    var pagination: Pagination? = null

    // Result count
    private val resultsCount = MutableLiveData<Int>()
    val resultCountLiveData: LiveData<Int> = resultsCount

    // List of events
    private val eventsLiveData = MediatorLiveData<List<Event>>().apply {
        addSource(query) { query ->
            val filters = this@ZalleVikViewModel.filterState.value ?: FilterState()
            loadFilteredEvents(filters.copy(query = query))
        }

        addSource(filterState) { filter ->
            loadFilteredEvents(filter ?: FilterState())
        }
    }

    // List of events
    val eventList: LiveData<List<Event>> = eventsLiveData

    // Selected event
    var selectedEventId: Long? = null

    /**
     * Add [collection] to the list of events
     */
    private suspend fun appendPage(collection: PagedCollection<Event>, keepSelection: Boolean) {
        pagination = collection.pagination
        // Falls back to 0 when the page has no pagination; it is raised by one below if the
        // selected event is fetched separately, e.g. total 12 becomes 13.
        var resultCount = pagination?.total ?: 0

        eventsLiveData.value = (eventsLiveData.value?.toMutableList() ?: mutableListOf()).apply {
            addAll(collection.items)
        }

        // If we want to keep the selection, make sure to load the selected event if it isn't in the list
        if (keepSelection && eventsLiveData.value?.find { it.id == selectedEventId } == null) {
            getSelectedEvent(selectedEventId)?.let {
                resultCount += 1

                eventsLiveData.value = (eventsLiveData.value?.toMutableList() ?: mutableListOf()).apply {
                    this@apply.add(it)
                }
            }
        }

        resultsCount.value = resultCount
    }

    /**
     * Load the events matching [filter]
     */
    private fun loadFilteredEvents(filter: FilterState) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // appendPage adds to the current list, so clearing it first keeps results from the
            // previous filter out of the new list.
            eventsLiveData.value = emptyList()
            appendPage(repository.getEvents(filter.toQueryMap()), true)
        }
    }

    /**
     * Search for an event by [query]
     */
    fun getResultsForQuery(query: String) {
        searchJob?.cancel()

        searchJob = viewModelScope.launch {
            // 500 ms debounce: a call made within this window cancels this job before it loads
            // anything.
            delay(500)

            (filterState.value ?: FilterState()).copy(query = query).let {
                loadFilteredEvents(it)
            }
        }
    }

    /**
     * Stores [filter] as the map's filter state; the stored state reloads the list.
     */
    suspend fun applyFilterPreset(filter: FilterState?) {
        filter?.let { container.eventFilterDao.insert(it) }
    }

    /**
     * Searches with the filter state as changed by [update] (the search text).
     */
    fun applyFilterState(update: FilterState.() -> FilterState) {
        getResultsForQuery((filterState.value ?: FilterState()).update().query.orEmpty())
    }

    /**
     * Shows event [id] in the list as favourite or not.
     */
    fun toggleItemFavoriteState(id: Long, isFavorite: Boolean) {
        val events = eventsLiveData.value ?: return
        eventsLiveData.value = events.map { if (it.id == id) it.copy(favourite = isFavorite) else it }
    }

    private var nextPageJob: Job? = null

    /**
     * Appends the next page of results, if there is one.
     */
    fun loadNextPage() {
        val next = pagination?.links?.next ?: return
        if (nextPageJob?.isActive == true) return
        nextPageJob = viewModelScope.launch {
            repository.nextPage(next).data?.let { appendPage(it, false) }
        }
    }

    // Events that get a marker on the map
    private var mapEvents: List<Event> = emptyList()

    fun updatePagingMaps(events: List<Event>) {
        mapEvents = events.filter { it.getLatLng() != null }
    }

    /**
     * Puts one marker per event with a position on [map] (cleared first); each is paired with its
     * event.
     */
    fun createEventsMarkers(map: GoogleMap?): Flow<List<Pair<Marker, Event>>> = flow {
        map?.clear()
        emit(mapEvents.mapNotNull { event ->
            map?.addMarker(MarkerOptions().position(event.getLatLng()!!))?.let { it to event }
        })
    }

    /**
     * Load event by [id]
     */
    private suspend fun getSelectedEvent(id: Long?): Event? {
        return id?.let { repository.getEvent(it) }
    }
}

/**
 * The filter as the events API's query parameters: search, sport, country, state, and the date and
 * distance ranges; a filter that is not set adds nothing.
 */
private fun FilterState.toQueryMap(): Map<String, String> = buildMap {
    query?.takeIf { it.isNotBlank() }?.let { put("search", it) }
    sports?.let { put("sport", it.joinToString(",") { sport -> sport.key }) }
    country?.let { put("country", it.alpha2) }
    raceStates?.let { put("state", it.joinToString(",") { state -> state.name.lowercase() }) }
    dateRange?.let { range ->
        put("from", range.start.toLocalDate().toString())
        range.end?.let { put("to", it.toLocalDate().toString()) }
    }
    distance?.let { range ->
        range.firstOrNull()?.let { put("distance_min", it.toString()) }
        range.lastOrNull()?.let { put("distance_max", it.toString()) }
    }
}

/**
 * The filter state a preset stands for: today's date, not yet started, finished, one sport or one
 * country.
 */
val EventFilterPreset.filter: FilterState
    get() = when (this) {
        EventFilterPreset.Today -> LocalDate.now().atStartOfDay(ZoneId.systemDefault()).let {
            FilterState(dateRange = DateRange(it, it.plusDays(1).minusNanos(1), true))
        }
        EventFilterPreset.Upcoming -> FilterState(raceStates = listOf(RaceState.BEFORE))
        EventFilterPreset.Finished -> FilterState(raceStates = listOf(RaceState.AFTER))
        is EventFilterPreset.Sport -> FilterState(sports = listOf(sport))
        is EventFilterPreset.Country -> FilterState(country = World.getCountryFrom(country))
    }
