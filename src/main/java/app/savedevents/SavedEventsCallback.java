/*
 * Declares the callback that receives a ready saved-events fragment.
 */
package app.savedevents;

import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment;

public interface SavedEventsCallback {
    void onSavedEventsReady(SavedEventsFragment fragment);
}
