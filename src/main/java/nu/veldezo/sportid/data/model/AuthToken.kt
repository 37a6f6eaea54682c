package nu.veldezo.sportid.data.model

import com.squareup.moshi.Json

/**
 * The Sport ID session token, stored as JSON in AuthPreferences "token".
 */
data class AuthToken(
    @Json(name = "access_token") val token: String,
    @Json(name = "refresh_token") val refreshToken: String? = null,
    @Json(name = "expires_in") val expiresIn: Long? = null,
)
