package result

/** Runs [action] when the registration failed, with the failure as an exception. */
inline fun RegisterResult.doOnFailure(action: (Exception) -> Unit) {
    if (this is RegisterResult.Error) action(IllegalStateException("Registration of ${email.orEmpty()} failed"))
}

/** Runs [action] when the registration succeeded. */
inline fun RegisterResult.doOnSuccess(action: (RegisterResult) -> Unit) {
    if (this !is RegisterResult.Error) action(this)
}
