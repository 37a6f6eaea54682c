/*
 * A count tied to one sport, defaulting to zero.
 */
package nu.veldezo.event_core.data.model

data class SportCount(
    @JvmField val sport: Sport,
    @JvmField val count: Int = 0,
) {
    /**
     * Follows Sport's declaration order, so reordering that enum changes every id.
     */
    val id: Int get() = sport.ordinal
}
