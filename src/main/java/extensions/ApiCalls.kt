package extensions

import app.network.ApiResponse

/** app.extensions.unwrap in the call form some view models use: unwrap(response). */
fun <T> unwrap(resource: ApiResponse<T>): T? = app.extensions.unwrap(resource)
