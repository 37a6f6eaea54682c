package push

/**
 * The logout hook the settings screen calls. Nothing happens while no handler is set.
 */
object PushGuard {
    var handler: Handler? = null

    interface Handler {
        suspend fun logout()
    }
}
