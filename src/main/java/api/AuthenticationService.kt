/*
 * Retrofit endpoints of the account API, called from coroutines. Most send a JSON-encoded map body
 * and, where a type is declared, decode the reply into it.
 */
package api

import nu.veldezo.sportid.data.model.User
import nu.veldezo.sportid.data.model.UserToken
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/** The account (Sport ID) API. */
interface AuthenticationService {
    @POST("v1/login")
    suspend fun loginV1(@Body body: Map<String, String>): UserToken

    @POST("v2/login")
    suspend fun loginV2(@Body body: Map<String, String>): UserToken

    @POST("v1/logout")
    suspend fun logoutV1(@Body body: Map<String, String>)

    @POST("v2/logout")
    suspend fun logoutV2(@Body body: Map<String, String>)

    /**
     * Map values may be null here, unlike in the login and logout maps.
     */
    @POST("v1/register")
    suspend fun registerV1(@Body body: Map<String, String?>): UserToken

    @POST("v2/register")
    suspend fun registerV2(@Body body: Map<String, String?>): UserToken

    @POST("v1/password/reset")
    suspend fun resetPassword(@Body body: Map<String, String>)

    @POST("v1/email/resend")
    suspend fun resendEmail(@Body body: Map<String, String>)

    @PUT("v1/password")
    suspend fun updatePassword(@Body body: Map<String, String>): User

    /**
     * Returns the whole Response, so a non-2xx reply comes back for the caller to inspect. The
     * other methods throw an HttpException instead.
     */
    @POST("v1/account/image")
    suspend fun uploadAccountImage(@Body image: RequestBody): retrofit2.Response<User>
}
