package app.network

import nu.veldezo.shared.data.model.NetworkError

/** Tells apart the errors the main screen shows differently. */
class ErrorChecks {

    /** The API is switched off for a while (HTTP 503): the circuit breaker dialog shows instead of a snackbar. */
    fun isCircuitBreakerError(error: NetworkError): Boolean = error.httpCode == 503

    companion object {
        @JvmField
        val instance = ErrorChecks()
    }
}
