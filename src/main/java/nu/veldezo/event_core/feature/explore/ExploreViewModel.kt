/*
 * Loads and holds the data for the Explore screen. Header and featured items are fetched and
 * pushed into mutable backing LiveData. Races, shortcuts and contact info are LiveData taken
 * straight from repositories or DAOs. Loading runs once at construction and again through refresh,
 * in the same order each time: contact sync, then header, featured and races concurrently, then
 * unread count, then shortcuts.
 */
package nu.veldezo.event_core.feature.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.article.ui.ArticleLoader
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import events.SelectedEvent
import extensions.apiCall
import extensions.unwrap
import app.feedback.dialogs.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Race
import repository.ContactRepository
import repository.EventRepository
import repository.NotificationsRepository
import repository.RaceRepository
import repository.ShortcutRepository

@HiltViewModel
class ExploreViewModel @Inject constructor(
    val repository: EventRepository,
    val contactSource: ContactRepository,
    val eventRepository: RaceRepository,
    val localDataSource: ShortcutRepository,
    val notificationsSource: NotificationsRepository,
    @JvmField val analytics: ArticleLoader
) : BaseViewModel() {
    // List data
    val headerData = MutableLiveData<ExploreHeaderComponent>()
    /**
     * header is the read-only view of headerData that the fragment observes.
     */
    val header: LiveData<ExploreHeaderComponent> = headerData

    val races: LiveData<List<Race>> = eventRepository.getRaces()

    /**
     * The selected event id is read once, when the view model is built, so shortcuts keep
     * following that event even if the selection changes later. A missing cache entry or null
     * shortcuts map to an empty list.
     */
    val shortcuts: LiveData<List<ListShortcut>> =
        localDataSource.listShortcutsCacheDao.get(SelectedEvent.getSelectedEventId()).map { it?.shortcuts.orEmpty() }

    val featuredData = MutableLiveData<List<ListUpdate.Featured>>()
    val featured: LiveData<List<ListUpdate.Featured>> = featuredData

    /**
     * contactInfo is also keyed by the event id read at construction, and it may emit null.
     */
    val contactInfo: LiveData<ContactInfo?> = contactSource.contactInfoDao.get(SelectedEvent.getSelectedEventId())

    private suspend fun syncData() {
        // The unwrapped result is not stored or used in this class.
        apiCall { contactSource.fetchContactInfo() }.unwrap()
    }

    private suspend fun loadHeader() {
        // Only a non-null result replaces headerData, so a null from unwrap leaves the previous
        // header in place. Setting value directly depends on viewModelScope running on the main
        // dispatcher. loadFeatured follows the same rule for featuredData.
        apiCall { repository.fetchHeader() }.unwrap()?.let { headerData.value = it }
    }

    private suspend fun loadFeatured() {
        apiCall { repository.fetchFeatured() }.unwrap()?.let { featuredData.value = it }
    }

    private suspend fun refreshEvents() {
        eventRepository.fetchRaces().unwrap()
    }

    private suspend fun loadUnreadCount() {
        // A non-null unread result passes its count to LoadingState.setLoading.
        notificationsSource.fetchUnread().unwrap()?.let { LoadingState.setLoading(it.count) }
    }

    private suspend fun refreshShortcuts() {
        localDataSource.retrieveShortcuts().unwrap()
    }

    init {
        viewModelScope.launch {
            syncData()

            // awaitAll suspends until header, featured and races have all finished. If one of them
            // throws, awaitAll rethrows, and the unread count and shortcut steps do not run.
            awaitAll(
                async { loadHeader() },
                async { loadFeatured() },
                async { refreshEvents() }
            )

            loadUnreadCount()

            refreshShortcuts()
        }
    }

    /** Pull to refresh: the same loads as on creation, with the loading flag around them. */
    fun refresh() {
        viewModelScope.launch {
            showLoading()
            syncData()
            // This uses the same order as init: contact sync finishes before the three concurrent
            // loads start.
            awaitAll(
                async { loadHeader() },
                async { loadFeatured() },
                async { refreshEvents() }
            )
            loadUnreadCount()
            refreshShortcuts()
            hideLoading()
        }
    }
}
