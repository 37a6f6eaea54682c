/*
 * Defines State, whose Elapsed case carries a duration in milliseconds.
 */
package app.state

sealed class State {
    class Elapsed(val millis: Long) : State()
}
