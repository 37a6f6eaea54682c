package nu.veldezo.event_core.feature.timeline;

/** What the fragment component does for TimelineFragment (its configBridge field). */
public interface TimelineFragment_GeneratedInjector {
    void injectTimelineFragment(TimelineFragment timelineFragment);
}
