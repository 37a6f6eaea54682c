/*
 * One timetable entry at a required time; title, subtitle and icon are optional.
 */
package nu.veldezo.event_core.data.model

import java.time.ZonedDateTime

data class TimetableItem(
    @JvmField val id: Long,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val time: ZonedDateTime,
    @JvmField val icon: Icon? = null,
)
