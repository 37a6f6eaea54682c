package base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.MutableEvent

/**
 * Base of the app's view models: one loading flag, switched on and off by the pairs of functions
 * below (the screens call it under several names).
 */
abstract class BaseViewModel : ViewModel() {

    private val mutableLoading = MutableLiveData(false)

    val loadingState: LiveData<Boolean> = mutableLoading
    val isOptimisticLoading: LiveData<Boolean> get() = loadingState
    open val isLoading: LiveData<Boolean> get() = loadingState

    /** Sent when the screen should leave (the email validation screen pops itself on it). */
    val validationEvents = MutableEvent<Boolean>()

    open fun showLoading() = mutableLoading.postValue(true)
    open fun hideLoading() = mutableLoading.postValue(false)

    fun startLoading() = showLoading()
    fun stopLoading() = hideLoading()
    fun awaitReady() = showLoading()
    fun awaitFinished() = hideLoading()
    fun awaitInitialization() = showLoading()
    fun awaitCompletion() = hideLoading()
}
