/*
 * Makes app.network.ApiResponse usable in this package under the same name.
 */
package response

typealias ApiResponse<T> = app.network.ApiResponse<T>
