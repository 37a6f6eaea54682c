package nu.veldezo.event_core.feature.participants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.unwrap
import base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination
import observers.ViewStateObserver
import repository.ParticipantsRepository

class SearchParticipantsViewModel(internal val repository: ParticipantsRepository) : BaseViewModel() {
    /**
     * Query input.
     */
    val query = MutableLiveData<String>()

    /**
     * Last received meta data.
     */
    var pagination: Pagination? = null

    private var searchJob: Job? = null

    private var pageJob: Job? = null

    /**
     * Found participants.
     */
    private val mutableParticipants = MediatorLiveData<List<Participant>>()
    val participants: LiveData<List<Participant>> = mutableParticipants

    init {
        mutableParticipants.addSource(query, ViewStateObserver(this))

        // Start with an empty query
        getParticipantsForQuery("", immediate = true)
    }

    /**
     * Get participants from [repository] for [query]. If this is called multiple times within 500ms, only that last searching job will be done.
     *
     * @param query The query to search for.
     *
     * @param immediate Only used for debounce behavior. If true, this query won't wait for debounce to execute immediately.
     */
    fun getParticipantsForQuery(query: String?, immediate: Boolean) {
        // Cancelling the previous job is what debounces: a newer call aborts its pending delay, so
        // only the last query within 500ms reaches the repository.
        searchJob?.let { it.cancel() }
        pageJob?.cancel()
        searchJob = viewModelScope.launch {
            awaitInitialization()

            // If it wasn't supposed to fire immediately, we debounce
            if (!immediate) {
                delay(500)
            }

            // Get the participants for the query
            repository.retrieveParticipants(searchQuery = query, raceId = raceId).unwrap()?.let {
                // Clear old values if new search
                mutableParticipants.value = emptyList()

                // Append the found participants
                appendPage(it)
            }

            awaitCompletion()
        }
    }

    private fun append(page: PagedCollection<Participant>) {
        // A new list is built from a copy of the current one, so the LiveData receives a fresh
        // instance; a null value counts as empty.
        mutableParticipants.value = (mutableParticipants.value?.toMutableList()
            ?: mutableListOf()).apply {
            addAll(page.items)
        }
    }

    internal fun appendPage(page: PagedCollection<Participant>) {
        pagination = page.pagination
        append(page)
    }

    /** The race whose participants are searched (a race chip of the find screen), or null for all. */
    var raceId: Long? = null

    /** The search screen's filter; read through [preferences] as the screen does. */
    var filter: String? = null
    val preferences get() = this

    /** A new name query: the query observer searches for it after the debounce. */
    fun updateNameQuery(name: String) {
        query.value = name
    }

    /** Searches the current query again, or loads the given next [page] of its results. */
    fun search(page: Int? = null) {
        if (page == null) {
            getParticipantsForQuery(query.value, immediate = true)
            return
        }
        pageJob?.cancel()
        pageJob = viewModelScope.launch {
            repository.retrieveParticipants(searchQuery = query.value, page = page, raceId = raceId).unwrap()?.let { appendPage(it) }
        }
    }
}
