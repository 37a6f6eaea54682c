package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * A timing point on a race path; [pathIndex] is its index in the race's path.
 */
data class TimingLoop(
    @JvmField val id: Long,
    @JvmField val name: String? = null,
    @JvmField val type: TimingLoopType = TimingLoopType.SPLIT,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @Json(name = "path_index") @JvmField val pathIndex: Int = 0,
    /** Hidden loops are not drawn on the map. */
    @JvmField val obfuscated: Boolean = false,
    @Json(name = "wait_for_passing") @JvmField val waitForPassing: Boolean = false,
) {
    @JvmField val isBlocking: Boolean = waitForPassing
}
