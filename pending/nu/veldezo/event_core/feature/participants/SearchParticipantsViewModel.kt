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

class SearchParticipantsViewModel(private val repository: ParticipantsRepository) : BaseViewModel() {
    /**
     * Query input.
     */
    val query = MutableLiveData<String>()

    /**
     * Last received meta data.
     */
    var pagination: Pagination? = null

    private var searchJob: Job? = null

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
        searchJob = viewModelScope.launch {
            awaitInitialization()

            // If it wasn't supposed to fire immediately, we debounce
            if (!immediate) {
                delay(500)
            }

            // Get the participants for the query
            repository.retrieveParticipants(query = query).unwrap()?.let {
                // Clear old values if new search
                mutableParticipants.value = emptyList()

                // Append the found participants
                appendPage(it)
            }

            awaitCompletion()
        }
    }

    private fun append(page: PagedCollection) {
        // A new list is built from a copy of the current one, so the LiveData receives a fresh
        // instance; a null value counts as empty.
        mutableParticipants.value = (mutableParticipants.value?.toMutableList()
            ?: mutableListOf()).apply {
            addAll(page.items)
        }
    }

    private fun appendPage(page: PagedCollection) {
        pagination = page.pagination
        append(page)
    }
}
