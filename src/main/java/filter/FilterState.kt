package filter

/** The timetable under the name timetable.TimetableItemsObserver reads it by. */
typealias FilterState = schedule.Timetable
