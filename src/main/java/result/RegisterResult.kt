package result

/**
 * The outcome of a Sport ID registration: [WithEmail] when the new account is signed in and its
 * e-mail address is still to be validated, [Done] when nothing is left to do, [Error] (with the
 * e-mail address that was tried) when no account token came back.
 */
sealed class RegisterResult {
    object Done : RegisterResult()

    data class WithEmail(@JvmField val email: String?) : RegisterResult()

    data class Error(@JvmField val email: String?) : RegisterResult()
}
