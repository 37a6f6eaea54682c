package nu.veldezo.event_core.feature.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.article.ui.ArticleLoader
import events.SelectedEvent
import extensions.debounce
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.shared.data.model.Pagination
import repository.NotificationsRepository
import viewmodel.BaseViewModel

class NotificationsViewModel(
    val repository: NotificationsRepository,
    val preferences: ArticleLoader,
) : BaseViewModel() {

    /**
     * The event ID is read once, when the view model is built. DAO emissions then pass a 200 ms
     * debounce before reaching the list.
     */
    private val mutableNotifications: MediatorLiveData<List<Notification>> =
        MediatorLiveData<List<Notification>>().apply {
            addSource(
                repository.eventDao.getNotifications(SelectedEvent.eventId())
                    .debounce(viewModelScope, 200L)
            ) { value = it }
        }
    val notifications: LiveData<List<Notification>> = mutableNotifications

    var pagination: Pagination? = null

    /**
     * Fetches the first page (null cursor) on creation. The result is kept so the fragment can
     * follow links.next.
     */
    init {
        viewModelScope.launch {
            pagination = repository.fetchNotifications(null)
        }
    }
}
