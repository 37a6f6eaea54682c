package nu.veldezo.event_core.feature.events_search;

/**
 * Injector that Hilt_SearchEventsFragment casts its component to.
 */
public interface SearchEventsFragment_GeneratedInjector {
    void injectSearchEventsFragment(SearchEventsFragment fragment);
}
