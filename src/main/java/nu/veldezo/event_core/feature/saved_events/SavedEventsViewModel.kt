/*
 * Holds the saved-events state for the screen. The event list comes from a MediatorLiveData that
 * relays the repository's eventSource flow through a SourceObserver, and the count is exposed
 * read-only over a mutable backing field. Creating the view model starts
 * RetrieveFavoritesContinuation, the same entry point the fragment uses for pull-to-refresh.
 */
package nu.veldezo.event_core.feature.saved_events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.Pagination
import observers.SourceObserver
import repository.EventRepository
import app.savedevents.RetrieveFavoritesContinuation

@HiltViewModel
class SavedEventsViewModel @Inject constructor(
    val repository: EventRepository
) : BaseViewModel() {
    val _eventCount = MutableLiveData<Int>()
    val eventCount: LiveData<Int> = _eventCount
    var pagination: Pagination? = null
    val events: LiveData<List<Event>>

    init {
        val mediatorLiveData = MediatorLiveData<List<Event>>()
        // asLiveData collects the flow only while the mediator has active observers, so nothing is
        // relayed while the screen is not observing.
        mediatorLiveData.addSource(
            repository.eventSource.asLiveData(),
            SourceObserver(mediatorLiveData, 4)
        )

        events = mediatorLiveData
        // Runs once per view model instance, so a configuration change that keeps the view model
        // does not trigger another load.
        viewModelScope.launch { RetrieveFavoritesContinuation(this@SavedEventsViewModel).retrieveFavorites() }
    }
}
