package location

object ConnectionGuard {
    /** A client that is connected to its service or not. */
    interface Connection {
        fun isConnected(): Boolean
    }

    /** Throws IllegalStateException unless [client] is connected. */
    @JvmStatic
    fun checkConnected(client: Connection) {
        check(client.isConnected()) { "Not connected. Call connect() and wait for onConnected() to be called." }
    }
}
