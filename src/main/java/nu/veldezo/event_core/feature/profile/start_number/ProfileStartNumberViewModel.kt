/*
 * Holds the start-number entry state and sends the number to the profile repository. Text from
 * setStartNumber feeds startNumber, which drops repeated values, and canSubmit, which is true for
 * non-empty text. updateStartNumber posts the current text nested under event_settings and maps
 * the response to a UiState. updateParticipantState derives the same state from a profile. Several
 * methods and fields are aliases: connect and submit both send the number, and validityLive,
 * isValid and showFinish expose one value.
 */
package nu.veldezo.event_core.feature.profile.start_number

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.errors.ErrorHandler
import extensions.asMediator
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.shared.data.network.Status
import app.article.ui.ArticleLoader
import repository.ProfileRepository
import viewmodel.BaseViewModel

class ProfileStartNumberViewModel @ViewModelInject constructor(
    val repository: ProfileRepository,
    val preferences: ArticleLoader
) : BaseViewModel() {

    /**
     * Invalid is only created with 409 or 422.
     */
    sealed class UiState {
        object Idle : UiState()
        object Unlinked : UiState()
        data class Linked(val participant: Participant) : UiState()
        object Unavailable : UiState()
        data class Invalid(val code: Int) : UiState()
    }

    private val startNumberInput = MutableLiveData<String>()

    /**
     * For example, setting "12" twice in a row emits "12" once.
     */
    val startNumber: LiveData<String> = startNumberInput.distinctUntilChanged()

    val uiState = MutableLiveData<UiState>()

    val uiStateLive: LiveData<UiState> = uiState

    private val validity = MutableLiveData<Boolean>()

    val validityLive: LiveData<Boolean> = validity

    /** [validity] under the name the setup page's connect button reads. */
    @JvmField val isValid: LiveData<Boolean> = validity

    /** The bottom sheet's name for [validity]: true once the number is settled and the button closes the sheet. */
    @JvmField val showFinish: LiveData<Boolean> = validity

    private val clearRequest = MutableLiveData<Boolean>()

    val clearEvents = clearRequest.asMediator()

    /**
     * This emits nothing until the first setStartNumber; "" maps to false and "7" maps to true.
     */
    val canSubmit = startNumberInput.map { it.isNotEmpty() }

    fun requestClear() {
        clearRequest.value = true
    }

    fun updateParticipantState(profile: Profile) {
        // Linked is checked first. The !! relies on isLinked() being true only when participant is
        // set.
        uiState.value = when {
            profile.isLinked() -> UiState.Linked(
                participant = profile.participant!!
            )
            // Example: a profile with a start number and no participant becomes Unlinked. A
            // profile without a start number, or with a participant that is not linked, becomes
            // Unavailable.
            profile.eventSettings?.startNumber != null && profile.participant == null -> UiState.Unlinked
            else -> UiState.Unavailable
        }
    }

    /** The setup page's buttons: skipping moves the setup on, connecting sends the number. */
    fun submitStartNumber(skip: Boolean) = if (skip) requestClear() else updateStartNumber()

    fun setStartNumber(number: String) {
        startNumberInput.value = number
    }

    fun setValidity(isValid: Boolean) {
        validity.value = isValid
    }

    /**
     * This writes the same validity value that setValidity writes.
     */
    fun setShowFinish(show: Boolean) = setValidity(show)

    /** A rejected number shakes the input card. */
    fun showError() = requestClear()

    fun connect() = updateStartNumber()

    fun submit() = updateStartNumber()

    fun onWorkStarted() = startLoading()

    fun onWorkFinished() = stopLoading()

    fun updateStartNumber() {
        viewModelScope.launch {

            startLoading()

            // If no text has been set yet, the value sent under start_number is null.
            val eventSettings = mapOf("start_number" to startNumberInput.value)

            val response = repository.updateProfile(
                params = mapOf(
                    "event_settings" to eventSettings
                ),
            )

            when (response.status) {
                Status.SUCCESS -> {
                    val participant = response.data?.participant
                    // The state is Linked only when the returned participant's number equals the
                    // input at response time. For example, input "245" with a participant number
                    // of "245" gives Linked, while "250" or a missing participant gives Unlinked.
                    if (participant != null && participant.startNumber == startNumberInput.value) {
                        uiState.value = UiState.Linked(
                            participant = participant
                        )
                    } else {
                        uiState.value = UiState.Unlinked
                    }
                }
                Status.ERROR -> {
                    val error = response.error

                    if (error != null) {
                        // A 409 or 422 becomes an Invalid state for the screen, and other codes go
                        // to ErrorHandler. A null error leaves uiState unchanged.
                        when (error.code) {
                            409, 422 -> uiState.value = UiState.Invalid(
                                error.code
                            )
                            else -> ErrorHandler.handle(error)
                        }
                    }
                }
            }

            // This runs after both the success and error branches, ending the loading started
            // above.
            stopLoading()
        }
    }
}
