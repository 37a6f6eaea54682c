package nu.veldezo.event_core.feature.settings.pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.card.PinViewModel
import app.extensions.asMediator
import events.tracx.mitjamaratosantapola.R
import repository.PinRepository

class SettingsPinCodeViewModel(private val repository: PinRepository) : PinViewModel() {
    private var pinCode: String? = null

    private val mutableFinished = MutableLiveData<Boolean>()
    /**
     * Only this class writes the mutable source.
     */
    val finished: LiveData<Boolean> = mutableFinished.asMediator()

    /**
     * Starts with the first-entry status so a prompt shows before any input.
     */
    private val mutableStatusRes: MutableLiveData<Int?> = MutableLiveData(R.string.settings_pin_code_status_first_entry)
    val statusRes: LiveData<Int?> = mutableStatusRes
}
