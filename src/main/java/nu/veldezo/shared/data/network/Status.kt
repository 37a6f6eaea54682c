/*
 * Outcome of a network result, either SUCCESS or ERROR.
 */
package nu.veldezo.shared.data.network

enum class Status {
    SUCCESS,
    ERROR
}
