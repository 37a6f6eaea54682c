/*
 * Exposes one event's details, keyed by the id set on eventId. Each stream switches on that id, so
 * nothing emits before an id is set, and a new id replaces the previous sources.
 */
package nu.veldezo.event_core.feature.event_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Sport
import repository.EventRepository
import repository.ParticipantsRepository
import repository.RaceRepository

class EventDetailViewModel(
    val eventRepository: EventRepository,
    val participantsRepository: ParticipantsRepository,
    val raceRepository: RaceRepository,
) : BaseViewModel() {

    val eventId = MutableLiveData<Long>()

    // Loads the event in the background and observes the stored copy
    val event: LiveData<Event?> = eventId.switchMap {
        // The refresh is not awaited, so the stored copy can emit before and after it writes. The
        // job ends with the ViewModel, not on an id change.
        viewModelScope.launch {
            eventRepository.refreshEvent(it)
        }
        eventRepository.eventDao.observeEvent(it)
    }

    /**
     * A null event yields an empty list, and an equal list is not emitted again.
     */
    val sports: LiveData<List<Sport>> = event.map { it?.sports ?: emptyList() }
        .distinctUntilChanged()

    val participants: LiveData<List<Participant>> = eventId.switchMap {
        liveData {
            // Forwards every update of the repository's LiveData.
            emitSource(participantsRepository.getParticipants(it))
        }
    }

    val races: LiveData<List<Race>> = eventId.switchMap {
        liveData {
            // Emits one value per id, unlike participants.
            emit(raceRepository.getRaces(it))
        }
    }
}
