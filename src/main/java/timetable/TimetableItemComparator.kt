/*
 * Orders items by ascending time; compareValues places null before any value.
 */
package timetable

import nu.veldezo.event_core.data.model.TimetableItem

class TimetableItemComparator : Comparator<TimetableItem> {
    override fun compare(o1: TimetableItem, o2: TimetableItem) =
        compareValues(o1.time, o2.time)
}
