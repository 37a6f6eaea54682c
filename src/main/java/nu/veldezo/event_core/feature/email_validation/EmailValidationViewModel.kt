package nu.veldezo.event_core.feature.email_validation

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel

/**
 * Adds no members, so validationEvents and loadingState come from BaseViewModel.
 */
class EmailValidationViewModel() : BaseViewModel() {

    /** True once the verification email was sent again. */
    val emailResent = MutableLiveData<Boolean>()

    fun onWorkStarted() = showLoading()

    fun onWorkFinished() = hideLoading()

}
