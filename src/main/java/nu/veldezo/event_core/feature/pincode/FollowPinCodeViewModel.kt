package nu.veldezo.event_core.feature.pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.card.PinViewModel
import app.event.MutableEvent
import app.pincode.handleEnteredCode
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import repository.ParticipantsRepository

/**
 * View model for entering a participant's follow pin code.
 */
class FollowPinCodeViewModel(val repository: ParticipantsRepository) : PinViewModel() {
    /**
     * Live data object to hold the id of the selected participant, if any
     */
    val participantId = MutableLiveData<Long>()

    /**
     * Perform the participant retrieval when the [participantId] is changed
     */
    val participant: LiveData<Participant> =
        participantId.switchMap { repository.loadParticipant(it) }

    /** Sent when a wrong code was cleared (the fragment shakes the indicator). */
    val inputCleared = MutableEvent<Boolean>()

    /** A keypad key (tag "digitN"): appends N; the fourth digit sends the code to follow the participant. */
    fun select(tag: Any?) {
        appendDigit(tag.toString().removePrefix("digit").toInt())
        val code = inputLive.value.orEmpty()
        if (code.length == 4 && participant.value != null) {
            viewModelScope.launch {
                handleEnteredCode(this@FollowPinCodeViewModel, code)
                if (inputLive.value.isNullOrEmpty()) inputCleared.send(true)
            }
        }
    }
}
