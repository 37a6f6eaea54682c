package app.email_validation

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel
import sportid.viewmodel.SportIdEmailValidation

/**
 * Handle resending the verification email to the user.
 */
class ResendEmailJob(
    private val viewModel: EmailValidationViewModel,
    private val email: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * A null result from resendEmail leaves emailResent unchanged, and work is still marked
     * finished.
     */
    suspend fun run() {
        viewModel.onWorkStarted()

        if (SportIdEmailValidation.resendEmail(email) != null) {
            // Update the UI state to reflect the successful resending of the email
            viewModel.emailResent.value = true
        }

        viewModel.onWorkFinished()
    }
}
