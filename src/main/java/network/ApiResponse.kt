/*
 * Gives network code the app.network.ApiResponse type under its own package.
 */
package network

typealias ApiResponse<T> = app.network.ApiResponse<T>
