package auth

/**
 * Sends the token and refresh token to the v2 logout endpoint.
 */
internal suspend fun SportIdRepository.logoutV2(token: String, refreshToken: String) {
    api.logoutV2(mapOf("token" to token, "refresh_token" to refreshToken))
}
