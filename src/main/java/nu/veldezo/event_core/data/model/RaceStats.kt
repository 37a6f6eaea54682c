/*
 * Race counts by group; each one is null, not zero, when it has no value.
 */
package nu.veldezo.event_core.data.model

data class RaceStats(
    @JvmField val overall: Int? = null,
    @JvmField val male: Int? = null,
    @JvmField val female: Int? = null,
    @JvmField val started: Int? = null,
    @JvmField val finished: Int? = null,
    @JvmField val participants: Int? = null,
)
