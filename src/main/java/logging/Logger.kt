package logging

import timber.log.Timber

/** Debug logging through Timber. */
object Logger {
    /** The logger under the name the Java files reach it by. */
    @JvmField val root: Logger = this

    fun log(message: String) = Timber.d(message)

    fun error(throwable: Throwable) = Timber.e(throwable)

    fun debug(message: String) = log(message)
}
