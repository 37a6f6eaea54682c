/*
 * Holds the event list for the search screen and loads it in pages from the repository, starting
 * once at construction. getEvents cancels any running load, clears the list when a page arrives
 * and appends it through appendPage, which also keeps that page's pagination. searchQuery feeds
 * events through a ViewStateObserver. eventList exposes events as plain LiveData.
 */
package nu.veldezo.event_core.feature.events_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.apiCall
import app.extensions.unwrap
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination
import observers.ViewStateObserver
import repository.EventRepository

@HiltViewModel
class SearchEventsViewModel @Inject constructor(
    internal val repository: EventRepository
) : BaseViewModel() {

    /**
     * Holds the current load; getEvents cancels it before starting another.
     */
    @JvmField var job: Job? = null

    internal var pagination: Pagination? = null

    val searchQuery = MutableLiveData<String>()
    internal val events = MediatorLiveData<List<Event>>().apply {
        // A new query searches (ViewStateObserver kind 1), or lists all events again when empty.
        addSource(searchQuery, ViewStateObserver(this@SearchEventsViewModel))
    }

    val eventList: LiveData<List<Event>> = events

    init {
        getEvents()
    }


    internal fun appendPage(pagedCollection: PagedCollection<Event>) {
        pagination = pagedCollection.pagination
        // Copies the current list, or starts empty, and appends the page, e.g. 20 held plus 20 new
        // gives 40.
        events.value = (events.value?.toMutableList() ?: mutableListOf()).apply {
            addAll(pagedCollection.items)
        }
    }

    fun getEvents() {
        job?.cancel()

        job = viewModelScope.launch {
            showLoading()

            val pagedEvents = apiCall { repository.getEvents() }.unwrap()
            // When unwrap yields null, the list is left unchanged, but loading still ends.
            pagedEvents?.let {
                // The first page replaces the list, as a search's does
                events.value = emptyList()
                appendPage(it)
            }

            hideLoading()
        }
    }
}
