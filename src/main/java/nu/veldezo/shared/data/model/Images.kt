package nu.veldezo.shared.data.model

/**
 * One image in several sizes (URLs).
 */
data class Images(
    val original: String? = null,
    val small: String? = null,
    val medium: String? = null,
    val large: String? = null,
)
