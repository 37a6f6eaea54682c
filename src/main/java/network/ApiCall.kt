package network

import app.network.ApiResponse

/** The same as app.extensions.apiCall. */
suspend fun <T> apiCall(block: suspend () -> T): ApiResponse<T> = app.extensions.apiCall(block)
