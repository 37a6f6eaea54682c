/*
 * Logs in through the v1 endpoint with trimmed credentials, saves the returned user, then returns
 * the token.
 */
package auth

import nu.veldezo.sportid.data.model.UserToken

internal suspend fun SportIdRepository.loginV1(email: String, password: String): UserToken {
    return api.loginV1(mapOf("email" to email.trim(), "password" to password.trim())).also {
        saveUser(it.user)
    }
}
