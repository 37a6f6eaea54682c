package extensions

import app.network.ApiResponse

/** [app.extensions.unwrap] as an extension: the data on success, else null (the error is shown). */
fun <T> ApiResponse<T>.unwrap(): T? = app.extensions.unwrap(this)
