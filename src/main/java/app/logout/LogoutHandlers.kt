package app.logout

/** Signs the user out (what MainViewModel.logout does). */
fun interface LogoutHandler {
    suspend fun logout()
}

/** The logout hook the profile screen calls; null until a screen that can log out sets it. */
object LogoutHandlers {
    @JvmStatic var handler: LogoutHandler? = null
}
