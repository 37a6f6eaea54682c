/*
 * Runs a two-step PIN setup on top of the PinViewModel base, which holds the typed digits. Submit
 * is enabled only at exactly four digits, and every submit clears the input. The first submit
 * keeps the PIN and asks for it again. A matching second submit saves it through PinRepository
 * along with is_private true, while a mismatch or a null profile resets the flow and fires
 * errorEvent.
 */
package nu.veldezo.event_core.feature.settings.pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.EventSource
import app.event.MutableEvent
import app.extensions.unwrap
import kotlinx.coroutines.launch
import app.card.PinViewModel
import app.extensions.asMediator
import events.tracx.mitjamaratosantapola.R
import repository.PinRepository

class SettingsPinCodeViewModel(private val repository: PinRepository) : PinViewModel() {
    /**
     * Null until a first entry is submitted; it decides which branch onSubmit takes.
     */
    private var pinCode: String? = null

    private val mutableFinished = MutableLiveData<Boolean>()
    val finished: LiveData<Boolean> = mutableFinished.asMediator()

    private val mutableStatusRes: MutableLiveData<Int?> = MutableLiveData(R.string.settings_pin_code_status_first_entry)
    val statusRes: LiveData<Int?> = mutableStatusRes

    private val mutableErrorEvent = MutableEvent<Boolean>(false)
    val errorEvent: EventSource<Boolean> = mutableErrorEvent

    fun onInput(digit: String) {
        // Text that is not a number makes toInt throw NumberFormatException.
        appendDigit(digit.toInt())
        // Three digits send false and four send true, so submitting is only possible at exactly
        // four.
        submitEnabled.send(inputLive.value.orEmpty().length == 4)
    }

    fun onDelete() {
        deleteLastDigit()
        submitEnabled.send(inputLive.value.orEmpty().length == 4)
    }

    /**
     * The first entry is kept and asked for again; a matching second entry makes the account
     * private with that PIN. A mismatch or a failed update starts over.
     */
    fun onSubmit() {
        // Read before clearInput, which would otherwise empty the value being compared.
        val input = inputLive.value.orEmpty()
        clearInput()
        submitEnabled.send(false)
        // Compares the stored PIN with the input; stored "1234" with input "1234" saves it, while
        // input "1243" takes the else branch.
        when (pinCode) {
            null -> {
                pinCode = input
                mutableStatusRes.value = R.string.settings_pin_code_status_confirm
            }
            input -> viewModelScope.launch {
                showLoading()
                val profile = repository.updateProfile(mapOf("is_private" to true, "pincode" to input)).unwrap()
                hideLoading()
                // A null unwrapped profile counts as a failed update.
                if (profile != null) {
                    mutableFinished.value = true
                } else {
                    restart(R.string.settings_pin_code_status_first_entry)
                }
            }
            else -> restart(R.string.settings_pin_code_status_mismatch)
        }
    }

    /**
     * Clearing pinCode makes the next submit count as a first entry again; the error event makes
     * the screen shake the indicator.
     */
    private fun restart(status: Int) {
        pinCode = null
        mutableStatusRes.value = status
        mutableErrorEvent.send(true)
    }
}
