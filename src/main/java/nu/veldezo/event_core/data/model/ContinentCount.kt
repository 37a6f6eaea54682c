package nu.veldezo.event_core.data.model

/**
 * A continent's events count; [key] is a [Continent]'s key.
 */
data class ContinentCount(
    @JvmField val key: String,
    @JvmField val count: Int = 0,
)
