/*
 * Declares a single callback method that takes the tracking map fragment.
 */
package app.tracking;

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;

public interface TrackingMapReadyListener {
    public void onFragmentReady(TrackingMapFragment fragment);
}
