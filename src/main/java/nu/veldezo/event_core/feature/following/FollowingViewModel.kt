/*
 * Exposes the followed participants straight from the participant DAO, plus a flag saying whether
 * that list is empty; FollowingFragment observes both and also calls the public repository and
 * sessionStore directly.
 */
package nu.veldezo.event_core.feature.following

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.debounce
import javax.inject.Inject
import nu.veldezo.event_core.data.model.Participant
import repository.ParticipantsRepository
import session.DefaultSessionStore

@HiltViewModel
class FollowingViewModel @Inject constructor(
    val repository: ParticipantsRepository,
    val sessionStore: DefaultSessionStore
) : BaseViewModel() {

    // Following participants list
    val participants: LiveData<List<Participant>> = repository.participantDao.getFollowing()
    /**
     * Maps each list emission to isEmpty; the fragment observes what debounce returns for
     * viewModelScope and 300L, not the mediator itself.
     */
    val emptyState: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(participants) { value = it.isEmpty() }
    }.debounce(viewModelScope, 300L)
}
