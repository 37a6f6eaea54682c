/*
 * A Timber tree that sends logs above DEBUG priority to the shared Bugsnag client. It drops HTTP
 * 401, 403, 409 and 422 errors, cancellations, socket timeouts and unknown-host failures. Nothing
 * is sent while the client is null.
 */
package app.logging2

import android.util.Log
import app.logging2.BugsnagHolder
import retrofit2.HttpException
import timber.log.Timber
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class BugsnagTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return
        }

        if (t is HttpException) {
            t.code().takeIf { it == 401 || it == 403 || it == 409 || it == 422 }?.also {
                // Ignore errors 401, 403, 409, 422
                return
            }
            BugsnagHolder.bugsnagClient?.notify(t)
        } else if (t is CancellationException || t is SocketTimeoutException || t is UnknownHostException) {
            // Ignore these errors
            return
        } else {
            // A message-only log becomes a new Exception, so it is still reported.
            BugsnagHolder.bugsnagClient?.notify(t ?: Exception(message))
        }
    }
}
