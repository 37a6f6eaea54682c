package nu.veldezo.event_core.feature.pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.card.PinViewModel
import nu.veldezo.event_core.data.model.Participant
import repository.ParticipantsRepository

/**
 * View model for entering a participant's follow pin code.
 */
class FollowPinCodeViewModel(private val repository: ParticipantsRepository) : PinViewModel() {
    /**
     * Live data object to hold the id of the selected participant, if any
     */
    val participantId = MutableLiveData<Long>()

    /**
     * Perform the participant retrieval when the [participantId] is changed
     */
    val participant: LiveData<Participant> =
        participantId.switchMap { repository.loadParticipant(it) }
}
