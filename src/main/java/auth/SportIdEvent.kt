package auth

/**
 * User actions of the Sport ID forgot-password screens, sent to SportIdViewModel.onEvent.
 */
sealed class SportIdEvent {
    object RepairEmailError : SportIdEvent()

    object SendResetLink : SportIdEvent()
}
