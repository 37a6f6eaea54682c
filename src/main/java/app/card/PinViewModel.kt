package app.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.event.EventSource
import app.event.MutableEvent
import nu.veldezo.event_core.data.model.Participant

/**
 * View model for entering a number of at most four digits.
 */
abstract class PinViewModel : BaseViewModel() {
    /**
     * Starts empty; inputLive exposes this same object as read-only LiveData.
     */
    val input = MutableLiveData("")
    val inputLive: LiveData<String> = input

    val submitEnabled = MutableEvent<Boolean>()

    val submitEnabledEvent: EventSource<Boolean> = submitEnabled

    val selectedParticipant = MutableEvent<Participant>()

    val selectedParticipantEvent: EventSource<Participant> = selectedParticipant

    fun clearInput() { input.value = "" }

    fun deleteLastDigit() {
        // Does nothing when the input is empty or null.
        if ((inputLive.value ?: "").isNotEmpty())
            input.value = inputLive.value.orEmpty().dropLast(1)
    }

    /** Appends the digit while fewer than four characters have been entered. */
    fun appendDigit(digit: Int) {
        // Caps input at four characters: after "123", digit 4 gives "1234", and further digits are
        // dropped.
        if ((inputLive.value ?: "").length < 4)
            input.value = inputLive.value.orEmpty() + digit.toString()
    }
}
