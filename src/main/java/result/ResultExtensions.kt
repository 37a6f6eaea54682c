package result

import app.extensions.unwrap
import network.ApiResponse

/** The response's data, or null when the call failed (the failure is handled as unwrap does). */
fun <T> dataOrNull(resource: ApiResponse<T>): T? = unwrap(resource)
