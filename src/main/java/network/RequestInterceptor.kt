/*
 * Adds an Accept header and at most one identity header to each request before passing it on.
 */
package network

import auth.storage.AuthPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in user's token, or else the anonymous unique identifier, with every request.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Accept", "application/json")
        // A failing token read counts as signed out, so the unique identifier is sent instead.
        val token = runCatching { AuthPreferences.getToken() }.getOrNull()
        if (token != null) {
            builder.header("Authorization", "Bearer ${token.token}")
        } else {
            // If that read fails too, no identity header goes out.
            runCatching { AuthPreferences.uniqueIdentifier() }.getOrNull()?.let {
                builder.header("X-Unique-Identifier", it)
            }
        }
        return chain.proceed(builder.build())
    }
}
