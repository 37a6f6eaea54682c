package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * A participant passing a timing loop; [speed] in m/s, [distanceOffset] meters past the loop.
 */
data class LivePassing(
    @JvmField val id: Long,
    @JvmField val participant: Participant,
    @Json(name = "timing_loop") @JvmField val timingLoop: TimingLoop,
    @JvmField val time: ZonedDateTime,
    @JvmField val speed: Double = 0.0,
    @Json(name = "distance_offset") @JvmField val distanceOffset: Double = 0.0,
)
