/*
 * Declares one entry point through which a dependency-injection component fills the members of a
 * TrackingMapFragment.
 */
package nu.veldezo.event_core.feature.tracking;

public interface TrackingMapFragment_GeneratedInjector {
  void injectTrackingMapFragment(TrackingMapFragment trackingMapFragment);
}
