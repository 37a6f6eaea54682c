package sportid.viewmodel

import app.di.SportIdKoin
import app.extensions.apiCall
import app.extensions.unwrap
import auth.SportIdRepository
import org.koin.core.component.get

/** Asks the account API to send the address's verification email again; null when that failed. */
object SportIdEmailValidation : SportIdKoin {
    suspend fun resendEmail(email: String): Unit? =
        apiCall { get<SportIdRepository>().api.resendEmail(mapOf("email" to email.trim())) }.unwrap()
}
