/*
 * OkHttp interceptor that copies each request and adds an ApplicationId header with the configured
 * number as decimal text.
 */
package net.fenroto

import okhttp3.Interceptor
import okhttp3.Response

class ApplicationIdInterceptor(val value: Long) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val new = request.newBuilder().apply {
            method(request.method, request.body)
            // addHeader appends, so an existing ApplicationId header is kept and a second one
            // added.
            addHeader("ApplicationId", value.toString())
        }.build()
        return chain.proceed(new)
    }

}
