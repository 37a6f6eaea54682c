package timeline

import nu.veldezo.event_core.data.model.Profile

/** The row above the timeline: the own profile (if any) and the followed participants. */
data class TimelineItems(
    val profile: Profile?,
    val participants: List<*>,
)
