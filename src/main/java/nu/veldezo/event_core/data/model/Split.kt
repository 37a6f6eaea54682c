package nu.veldezo.event_core.data.model

/**
 * One split of a participant: [duration] and [pace] in milliseconds (pace per km), [progress] 0..1.
 */
data class Split(
    @JvmField val id: Long,
    @JvmField val name: String? = null,
    @JvmField val duration: Long = 0L,
    @JvmField val pace: Long = 0L,
    @JvmField val progress: Double = 0.0,
)
