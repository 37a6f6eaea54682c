package handler

/** The running main activity as the rest of the app reaches it. */
interface ActivityHandler {
    suspend fun refreshSession()
}
