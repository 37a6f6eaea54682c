package nu.veldezo.event_core.feature.timetable;

/** What the fragment component does for TimetableFragment. */
public interface TimetableFragment_GeneratedInjector {
    void injectTimetableFragment(TimetableFragment timetableFragment);
}
