/*
 * Handles three fragment events for the tracking map: bottom navigation selections, the result of
 * a location permission request, and taps on the map. Selecting close navigates up. Selecting race
 * select or race detail logs an analytics event and navigates with the selected race's id, and
 * race detail also clears the race selection, removes the point of interest marker and hides the
 * bottom sheet. After the permission result the map's my-location layer is turned on if permission
 * is held, and a map tap hides the bottom sheet.
 */
package app.tracking;

import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.NavController;

import analytics.AnalyticsParams;

import checks.NullChecks;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import events.tracx.mitjamaratosantapola.R;

import java.util.Map;

import app.permissions.LocationPermissions;

import com.google.android.gms.maps.model.Marker;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.material.navigation.NavigationBarView;

import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;

import navigation.NavigationUtils;

public final class TrackingMapCallbacks
implements ActivityResultCallback,
NavigationBarView.OnItemSelectedListener,
GoogleMap.OnMapClickListener {
    /**
     * Shared by all three callbacks; each one reads or changes state held on this fragment.
     */
    public final TrackingMapFragment fragment;

    public TrackingMapCallbacks(TrackingMapFragment trackingMapFragment, int n10) {
        this.fragment = trackingMapFragment;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        TrackingMapFragment trackingMapFragment = this.fragment;
        NullChecks.checkNotNullParameter(trackingMapFragment, "this$0");
        NullChecks.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == R.id.close) {
            trackingMapFragment.getNavController().navigateUp();
        } else {
            // Sent as the race id when no race is selected yet, so the destination receives -1
            // instead of a missing value.
            long noRace = -1L;
            if (itemId == R.id.race_select) {
                trackingMapFragment.getViewModel().getAnalytics().tracker
                        .log(new androidx.navigation.AnalyticsEvent("live_tracking_click_select_race",
                        new AnalyticsParams.EventIdParams(), null, 4));
                NavController controller = trackingMapFragment.getNavController();
                NullChecks.checkNotNullExpressionValue(controller, "navController");
                Race race = trackingMapFragment.getViewModel().getSelectedRace().getValue();
                // getValue returns null until a race has been selected, which is when the -1
                // fallback applies.
                long raceId = race != null ? race.id : noRace;
                NavigationUtils.navigate(controller, new ActionTrackingMapToRaceList(raceId));
            } else if (itemId == R.id.race_detail) {
                trackingMapFragment.getViewModel().getAnalytics().tracker
                        .log(new androidx.navigation.AnalyticsEvent("live_tracking_click_race_info",
                        new AnalyticsParams.EventIdParams(), null, 4));
                NavController controller = trackingMapFragment.getNavController();
                NullChecks.checkNotNullExpressionValue(controller, "navController");
                Race race = trackingMapFragment.getViewModel().getSelectedRace().getValue();
                long raceId = race != null ? race.id : noRace;
                NavigationUtils.navigate(controller, new ActionTrackingMapToRaceDetail(raceId));
                // Only the race detail branch resets this state; the race select branch leaves the
                // selection, the marker and the sheet as they are.
                trackingMapFragment.selectedRaceId = null;
                Marker poiMarker = trackingMapFragment.poiMarker;
                // Marker and sheet may both still be null, for example before any point of
                // interest was shown, so each is checked before use.
                if (poiMarker != null) {
                    poiMarker.remove();
                }
                BottomSheetBehavior bottomSheetBehavior = trackingMapFragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        }
        // Returning true reports every item as handled, including an id that matches no branch.
        return true;
    }

    @Override
    public void onActivityResult(Object object) {
        TrackingMapFragment trackingMapFragment = this.fragment;
        Map results = (Map) object;
        NullChecks.checkNotNullParameter(trackingMapFragment, "this$0");
        LocationPermissions instance = LocationPermissions.INSTANCE;
        // Permission is checked again from the context, so the outcome depends on the current
        // grant state and not on the contents of the result map.
        if (LocationPermissions.hasLocationPermission(trackingMapFragment.requireContext())) {
            GoogleMap map = trackingMapFragment.map;
            // If the fragment's map is still null, nothing is enabled.
            if (map != null) {
                map.setMyLocationEnabled(true);
            }
        }
    }

    /** A tap on the map hides the point of interest sheet. */
    @Override
    public void onMapClick(LatLng latLng) {
        // The sheet behavior is null until the fragment has set it; a tap then does nothing.
        BottomSheetBehavior bottomSheetBehavior = this.fragment.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
