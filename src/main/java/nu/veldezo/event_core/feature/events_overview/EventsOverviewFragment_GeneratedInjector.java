package nu.veldezo.event_core.feature.events_overview;

/** Injects EventsOverviewFragment; the fragment component implements it. */
public interface EventsOverviewFragment_GeneratedInjector {
    void injectEventsOverviewFragment(EventsOverviewFragment eventsOverviewFragment);
}
