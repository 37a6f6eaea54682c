package app.errors

import event.MutableEvent
import nu.veldezo.shared.data.model.NetworkError

/** Where failed API calls report their error for a screen to show. */
object ErrorHandler {
    val errors = MutableEvent<NetworkError>(sticky = false)

    fun showErrorSnackbar(error: NetworkError) = errors.post(error)
}
