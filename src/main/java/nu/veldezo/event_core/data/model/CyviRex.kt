package nu.veldezo.event_core.data.model

/**
 * The content of a participant QR code: a participant [id] and the [token] that follows it.
 */
data class CyviRex(
    @JvmField val id: Long,
    @JvmField val token: String,
)
