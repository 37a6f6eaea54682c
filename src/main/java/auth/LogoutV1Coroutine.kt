package auth

/**
 * Sends the token and refresh token to the v1 logout endpoint.
 */
internal suspend fun SportIdRepository.logoutV1(token: String, refreshToken: String) {
    api.logoutV1(mapOf("token" to token, "refresh_token" to refreshToken))
}
