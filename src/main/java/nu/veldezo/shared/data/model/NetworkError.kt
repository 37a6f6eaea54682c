package nu.veldezo.shared.data.model

import android.content.Context
import events.tracx.mitjamaratosantapola.R

/**
 * An API error body ({message, code, errors}) with the HTTP status code of the response.
 */
data class NetworkError(
    @JvmField val message: String? = null,
    @JvmField val code: Int? = null,
    @JvmField val errors: Map<String, List<String>>? = null,
    @JvmField val httpCode: Int? = null,
) {
    /** The app's own text for an error that brought no message of its own (no connection, timeout, ...). */
    val messageRes: Int? get() = if (message == null && errors.isNullOrEmpty()) R.string.general_oops else null

    /** The first field error, else the message, else the app's own text. */
    fun getErrorMessage(context: Context): String =
        errors?.values?.firstOrNull()?.firstOrNull() ?: message ?: messageRes?.let { context.getString(it) } ?: ""
}
