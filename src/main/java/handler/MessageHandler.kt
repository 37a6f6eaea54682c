package handler

/** Handles a data-only (silent) push message of the given category. */
interface MessageHandler {
    suspend fun handleSilentPush(category: String, data: Map<String, String>)
}
