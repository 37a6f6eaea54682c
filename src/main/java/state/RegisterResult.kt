package state

/**
 * The outcome of a Sport ID registration; [Error] keeps the e-mail address that was tried.
 */
sealed class RegisterResult {
    object Success : RegisterResult()

    data class Error(val email: String?) : RegisterResult()
}
