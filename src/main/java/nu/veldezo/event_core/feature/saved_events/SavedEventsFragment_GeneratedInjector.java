package nu.veldezo.event_core.feature.saved_events;

/**
 * Injector that Hilt_SavedEventsFragment casts its component to.
 */
public interface SavedEventsFragment_GeneratedInjector {
    void injectSavedEventsFragment(SavedEventsFragment fragment);
}
