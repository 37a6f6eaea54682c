package network

import auth.storage.AuthPreferences
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * On a 401 the stored token is no longer valid: it is dropped and the request is not retried.
 */
class RequestAuthenticator : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        runCatching { AuthPreferences.defaultPreferences.edit().remove("token").apply() }
        return null
    }
}
