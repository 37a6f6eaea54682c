package config

import android.util.Log

/** Where the error-reporting configuration writes its warnings. */
interface Logger {
    fun warn(msg: String)

    companion object {
        /** Writes to the Android log under the tag "Bugsnag". */
        @JvmField
        val DEFAULT: Logger = object : Logger {
            override fun warn(msg: String) {
                Log.w("Bugsnag", msg)
            }
        }
    }
}
