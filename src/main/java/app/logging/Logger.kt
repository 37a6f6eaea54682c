package app.logging

/** Logs a message, or the name of the calling class and method. */
interface Logger {
    fun logCaller()
    fun log(message: String)
}
