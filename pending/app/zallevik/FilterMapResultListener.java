/*
 * Handles two callbacks for the event map fragment: a permission request result and marker clicks.
 * When location permission is granted, the fragment's location layer is enabled on its map. A
 * click on a marker tagged with an Event moves the visual selection to that marker, centres the
 * camera on it and opens that event's detail destination.
 */
package app.zallevik;

import android.os.RemoteException;

import androidx.navigation.NavController;

import camera.CameraUpdates;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import common.NavigationUtils;

import directions.EventDirections;

import map.MapController;

import marker.MarkerHandle;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment;

import permissions.LocationPermissions;

import selection.ParticipantRaceState;

import wrapper.Wrappers;

public final class FilterMapResultListener implements androidx.activity.result.b_2, MapController.MarkerClickListener {
    public final ZalleVikFragment fragment;

    public FilterMapResultListener(ZalleVikFragment zalleVikFragment, int type) {
        this.fragment = zalleVikFragment;
    }

    // Permission request result: turn on the location layer once access is granted
    @Override
    public final void c(Object obj) {
        ZalleVikFragment zalleVikFragment = this.fragment;
        // The result value is ignored; access is re-read from the context instead.
        if (LocationPermissions.isGranted(zalleVikFragment.i0())) {
            zalleVikFragment.enableMyLocation(zalleVikFragment.map);
        }
    }

    @Override
    public final boolean onMarkerClick(MarkerHandle markerHandle) {
        ZalleVikFragment zalleVikFragment = this.fragment;
        Object tag;
        try {
            tag = Wrappers.unwrap(markerHandle.delegate.getTag());
        } catch (RemoteException e) {
            // A remote failure while reading the tag is rethrown unchecked.
            throw new RuntimeRemoteException(e);
        }
        if (tag instanceof Event) {
            Event event = (Event) tag;
            ParticipantRaceState<MarkerHandle, Event> participantRaceState = zalleVikFragment.selectedMarker;
            // The previously selected marker, if any, is redrawn unselected before the clicked one
            // is highlighted.
            if (participantRaceState != null) {
                zalleVikFragment.updateMarker(participantRaceState.first, participantRaceState.second, false);
            }
            zalleVikFragment.updateMarker(markerHandle, event, true);
            MapController map = zalleVikFragment.map;
            if (map != null) {
                map.animateCamera(CameraUpdates.toPosition(markerHandle.getPosition()));
            }
            NavController navController = zalleVikFragment.getNavController();
            NavigationUtils.navigate(navController, new EventDirections(event.id));
        }
        // True is returned even for markers without an Event tag.
        return true;
    }
}
