package state

/**
 * The outcome of a Sport ID sign-in, sent to the login screen (which closes on it).
 */
sealed class PasswordUpdateState {
    object Success : PasswordUpdateState()
}
