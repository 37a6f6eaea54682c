package fh

import timber.log.Timber

/** Debug logging through Timber. */
object Logger {
    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)
}
