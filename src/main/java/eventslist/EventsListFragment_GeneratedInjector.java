package eventslist;

import nu.veldezo.event_core.feature.events_list.EventsListFragment;

/**
 * Injector that Hilt_EventsListFragment casts its component to.
 */
public interface EventsListFragment_GeneratedInjector {
    void inject(EventsListFragment eventsListFragment);
}
