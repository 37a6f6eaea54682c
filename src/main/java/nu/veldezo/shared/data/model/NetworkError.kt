package nu.veldezo.shared.data.model

import android.content.Context

/**
 * An API error body ({message, code, errors}) with the HTTP status code of the response.
 */
data class NetworkError(
    @JvmField val message: String? = null,
    @JvmField val code: Int? = null,
    @JvmField val errors: Map<String, List<String>>? = null,
    @JvmField val httpCode: Int? = null,
) {
    /** The first field error, else the message, else "". */
    fun getErrorMessage(context: Context): String =
        errors?.values?.firstOrNull()?.firstOrNull() ?: message ?: ""
}
