/*
 * Loads participant pages on demand. Each value written to searchTrigger passes a 200 ms debounce,
 * and each debounced value launches a fetch from raceRepository of the page then held in
 * preferences.currentPage. appendParticipants stores the response's pagination and either replaces
 * or extends the accumulated list, which is exposed read-only as participantsLiveData. Races come
 * from participantRepository's races flow.
 */
package nu.veldezo.event_core.feature.participants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.participants.loadRaces
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.debounce
import javax.inject.Inject
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination
import preferences.ParticipantPreferences
import repository.ParticipantsRepository
import repository.RaceRepository
import repository.ProfileRepository

@HiltViewModel
class FindParticipantsViewModel @Inject constructor(
    internal val participantRepository: RaceRepository,
    internal val raceRepository: ParticipantsRepository,
    settingsRepository: ProfileRepository,
    val preferences: ParticipantPreferences,
) : BaseViewModel() {

    val searchTrigger = MutableLiveData<Long>()

    // Emits the latest trigger value once it has been stable for 200 ms
    val debouncedSearch: LiveData<Long> = searchTrigger.debounce(viewModelScope, 200L)

    val races = participantRepository.races.asLiveData()

    init {
        settingsRepository.getAllParticipants().asLiveData()
        // The race chips show the races stored for the event; these are fetched anew
        viewModelScope.launch { loadRaces() }
    }

    private val participants = MediatorLiveData<List<Participant>>().apply {
        // MediatorLiveData observes its sources only while it has an active observer, so fetches
        // run only while participantsLiveData is observed.
        addSource(debouncedSearch) {
            viewModelScope.launch {
                // The page is read when the debounced value arrives, not when the trigger was
                // written.
                val page = preferences.currentPage
                appendParticipants(raceRepository.findParticipants(page = page), reset = page == 1)
            }
        }
    }
    val participantsLiveData: LiveData<List<Participant>> = participants

    /**
     * Every appendParticipants call sets this. Reading it before the first response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagination: Pagination

    fun appendParticipants(paginated: PagedCollection<Participant>, reset: Boolean) {
        // A response without pagination falls back to a default Pagination.
        pagination = paginated.pagination ?: Pagination()
        paginated.items.let { newData ->
            if (reset) {
                // Clearing first makes the copy below start empty. For example, with 20 items
                // held, a page 1 response of 20 leaves 20 items, while a page 2 response of 20
                // leaves 40.
                participants.value = emptyList()
            }

            // Copying into a new list gives observers a fresh instance instead of a mutated one.
            participants.value = (participants.value?.toMutableList() ?: ArrayList()).apply {
                addAll(newData)
            }
        }
    }
}
