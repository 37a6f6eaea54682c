package app.extensions

import app.errors.ErrorHandler
import app.network.ApiResponse
import app.network.ResourceFactory
import com.squareup.moshi.JsonDataException
import nu.veldezo.shared.data.network.Status
import retrofit2.HttpException
import timber.log.Timber
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Runs block and wraps the result. Any exception becomes an ERROR response instead of propagating,
 * so callers must check status.
 */
suspend fun <T> apiCall(block: suspend () -> T): ApiResponse<T> {
    return try {
        ApiResponse(Status.SUCCESS, block(), null, null)
    } catch (ex: Exception) {
        Timber.d(ex)

        // HTTP failures prefer the parsed error body and fall back to the bare status code.
        // Timeouts are reported as 503, and a cancellation leaves the error null.
        val networkError = when (ex) {
            is HttpException -> ex.response()?.let { parseNetworkError(it, ResourceFactory.moshi) }
                ?: ResourceFactory.networkError(ex.code())

            is SocketTimeoutException -> ResourceFactory.networkError(503)
            is UnknownHostException -> ResourceFactory.networkError(0)
            is CancellationException -> null
            is JsonDataException -> ResourceFactory.networkError(-3) // Invalid response from API
            else -> ResourceFactory.networkError(-1)
        }

        ApiResponse(Status.ERROR, null, networkError, null)
    }
}

fun <T> unwrap(resource: ApiResponse<T>): T? {
    return when (resource.status) {
        Status.SUCCESS -> resource.data
        Status.ERROR -> {
            // A null error, as from a cancelled call, shows no snackbar. Callers get null on every
            // error.
            resource.error?.let { ErrorHandler.showErrorSnackbar(it) }
            null
        }
    }
}

/** [unwrap] in the call form the repositories and view models use. */
@JvmName("unwrapResponse")
fun <T> ApiResponse<T>.unwrap(): T? = unwrap(this)

/** [unwrap] under the name the main view model uses: errors go to the snackbar, the data is returned. */
fun <T> handleResult(resource: ApiResponse<T>): T? = unwrap(resource)
