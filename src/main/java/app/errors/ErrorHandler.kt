package app.errors

import coroutines.CoroutineLauncher
import event.MutableEvent
import nu.veldezo.shared.data.model.NetworkError

/** Hands a network error to the main screen, which shows it in its error snackbar. */
object ErrorHandler {

    fun showErrorSnackbar(error: NetworkError) = (CoroutineLauncher.error as MutableEvent<NetworkError>).post(error)

    fun handle(error: NetworkError) = showErrorSnackbar(error)
}
