package schedule

import nu.veldezo.event_core.data.model.TimetableItem

/** A race's timetable: its items. */
data class Timetable(val items: List<TimetableItem>)
