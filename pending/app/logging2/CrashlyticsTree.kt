/*
 * A Timber tree that records every log above DEBUG priority in Crashlytics, except HTTP 403 errors
 * and cancellations.
 */
package app.logging2

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.HttpException
import timber.log.Timber
import java.util.concurrent.CancellationException

class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG)
            return

        if (t is HttpException) {
            t.code().takeIf { it == 403 }?.also {
                // Ignore error 403
                return
            }
            FirebaseCrashlytics.getInstance().recordException(t)
        } else if (t !is CancellationException) {
            // Without a throwable, the message is wrapped in a new Exception, so even a plain
            // message is recorded.
            FirebaseCrashlytics.getInstance().recordException(t ?: Exception(message))
        }
    }

}
