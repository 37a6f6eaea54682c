/*
 * Wraps each account request as a suspend function object that holds its arguments and makes one
 * repository or API call when invoked. The V2 registration and the password update store the
 * returned user on the repository once the call returns, so later reads of repository.user see it.
 * The V1 registration and the reset store nothing here.
 */
package auth

import nu.veldezo.sportid.data.model.User
import nu.veldezo.sportid.data.model.UserToken

// The account requests the view model hands to apiCall, each one call of the repository's API.

class RegisterV1Coroutine(
    private val repository: SportIdRepository,
    private val email: String,
    private val password: String,
    private val dateOfBirth: String,
    private val country: String?,
    private val firstName: String,
    private val lastName: String,
) : suspend () -> UserToken {
    /**
     * A null country is sent as an empty string. The V2 request instead puts null into its map.
     */
    override suspend fun invoke(): UserToken =
        repository.registerV1(email, password, dateOfBirth, country.orEmpty(), firstName, lastName)
}

class RegisterRequestWithAge(
    private val repository: SportIdRepository,
    private val email: String,
    private val password: String,
    private val dateOfBirth: String,
    private val country: String?,
    private val firstName: String,
    private val lastName: String,
) : suspend () -> UserToken {
    override suspend fun invoke(): UserToken = repository.api.registerV2(
        mapOf(
            "email" to email.trim(),
            "password" to password.trim(),
            "date_of_birth" to dateOfBirth,
            "country" to country,
            "first_name" to firstName,
            "last_name" to lastName,
        ),
    ).also { repository.saveUser(it.user) }
}

class ResetPasswordRequest(
    private val repository: SportIdRepository,
    private val email: String,
) : suspend () -> Unit {
    override suspend fun invoke() = repository.api.resetPassword(mapOf("email" to email.trim()))
}

class UpdatePasswordRequest(
    private val repository: SportIdRepository,
    private val currentPassword: String,
    private val newPassword: String,
) : suspend () -> User {
    /**
     * The returned user replaces the stored one only if the call returns, so a thrown error leaves
     * the stored user unchanged.
     */
    override suspend fun invoke(): User = repository.api.updatePassword(
        mapOf("current_password" to currentPassword, "new_password" to newPassword),
    ).also { repository.saveUser(it) }
}
