/*
 * Sends a push token in a map body, and deletes one by putting the token in the path. Neither call
 * returns a body.
 */
package app.network.service

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface PushTokenService {
    @POST("push_tokens")
    suspend fun sendPushToken(@Body body: Map<String, String>)

    @DELETE("push_tokens/{token}")
    suspend fun deletePushToken(@Path("token") token: String)
}
