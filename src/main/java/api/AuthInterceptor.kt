/*
 * OkHttp interceptor that adds a JSON Accept header and, when one is stored, a Bearer token.
 */
package api

import auth.storage.AuthPreferences
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the stored account token with every account API request. */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("Accept", "application/json")
        // A token lookup that throws or returns null leaves Authorization off.
        runCatching { AuthPreferences.getToken() }.getOrNull()?.let {
            builder.header("Authorization", "Bearer ${it.token}")
        }
        return chain.proceed(builder.build())
    }
}
