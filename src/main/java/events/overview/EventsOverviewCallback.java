/*
 * Single-method callback that hands the events overview fragment to a caller.
 */
package events.overview;

import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment;

public interface EventsOverviewCallback {
   void accept(EventsOverviewFragment fragment);
}
