/*
 * Registers through the v1 endpoint and saves the returned user before returning the token.
 */
package auth

import nu.veldezo.sportid.data.model.UserToken

internal suspend fun SportIdRepository.registerV1(
    email: String,
    password: String,
    dateOfBirth: String,
    country: String,
    firstName: String,
    lastName: String,
): UserToken {
    // Only email and password are trimmed, and the other four fields are sent as given, so a
    // password " pw1 " is sent as "pw1".
    return api.registerV1(
        mapOf(
            "email" to email.trim(),
            "password" to password.trim(),
            "date_of_birth" to dateOfBirth,
            "country" to country,
            "first_name" to firstName,
            "last_name" to lastName,
        ),
    ).also { saveUser(it.user) }
}
