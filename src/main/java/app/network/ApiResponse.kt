package app.network

import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Status

/**
 * The result of one API call: data on success, the error on failure.
 */
data class ApiResponse<out T>(
    val status: Status,
    val data: T?,
    val error: NetworkError?,
    val message: String?
)
