package logging

import timber.log.Timber

/** Debug logging through Timber. */
object Logger {
    fun log(message: String) = Timber.d(message)

    fun debug(message: String) = log(message)
}
