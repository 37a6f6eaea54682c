package nu.veldezo.event_core.feature.profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import events.SelectedEvent
import app.extensions.asMediator
import app.extensions.unwrap
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.ProfileRepository
import nu.veldezo.event_core.data.model.ProfileRole
import xe.BaseViewModel

/**
 * ViewModel to determine which Fragment to show in the Profile Setup flow.
 */
@HiltViewModel
class ProfileSetupViewModel @Inject constructor(
    val repository: ProfileRepository
) : BaseViewModel() {

    /**
     * Only PARTICIPANT goes through the start number page in proceed().
     */
    var role: ProfileRole = ProfileRole.PARTICIPANT

    private val _pageNumber = MutableLiveData(0)
    val pageNumber: LiveData<Int> = _pageNumber

    private val _completed = MutableLiveData<Boolean>()
    val completed = _completed.asMediator()

    fun proceed() {
        if (SelectedEvent.hasSelectedEvent()) {
            // Non-participants skip the Start Number page
            if (role != ProfileRole.PARTICIPANT) {
                sendProfileInfo()
            } else {
                // Participants continue to the Start Number page
                viewModelScope.launch {
                    awaitReady()
                    // The page advances only if fetchProfile yields a non-null result. On failure
                    // the user stays on the current page.
                    repository.fetchProfile(role).unwrap()?.let {
                        incrementPageNumber()
                    }
                    awaitFinished()
                }
            }
        }
        // No event is selected: the setup is completed.
        else _completed.value = true
    }

    fun sendProfileInfo() {
        viewModelScope.launch {
            awaitReady()
            // Sends the role nested as {"event_settings": {"role": role}}.
            repository.sendSettings(mapOf("event_settings" to mutableMapOf("role" to role))).unwrap()
                ?.let { profile ->
                // if no profile is returned, something went wrong and user will not be able to proceed.
                _completed.value = true
            }
            awaitFinished()
        }
    }

    fun setPageNumber(page: Int) {
        _pageNumber.apply {
            // Assigns only when the page differs, so observers are not notified again for the page
            // already shown.
            if (value == null || value != page) {
                value = page
            }
        }
    }

    fun incrementPageNumber() {
        // A null page counts as 0, so the first increment moves to page 1.
        setPageNumber((pageNumber.value ?: 0) + 1)
    }
}
