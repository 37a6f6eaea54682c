package app.errors

import androidx.lifecycle.MutableLiveData
import coroutines.CoroutineLauncher
import nu.veldezo.shared.data.model.NetworkError

/** Hands a network error to the main screen, which shows it in its error snackbar. */
object ErrorHandler {

    fun showErrorSnackbar(error: NetworkError) = (CoroutineLauncher.error as MutableLiveData).postValue(error)

    fun handle(error: NetworkError) = showErrorSnackbar(error)
}
