/*
 * Routes a click on one of the tracking map's views to the fragment, choosing the action by the
 * type fixed at construction. Type 0 calls the nav controller's j(). Type 1 logs a favorites click
 * and navigates to the favorites screen. Type 2 clears the selected point of interest and requests
 * the device location. Every other type repeats the type 1 path.
 */
package app.tracking;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import checks.NullChecks;

import events.tracx.mitjamaratosantapola.R;

import location.LocationPermissions;

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;

import reflect.DelegatedProperty;

import shared.NavigationUtils;

public final class TrackingMapClickListener
implements View.OnClickListener {
    /**
     * Picks the branch in onClick; values other than 0, 1 and 2 skip the switch and reach the
     * favorites navigation after it.
     */
    public final int type;
    public final TrackingMapFragment fragment;

    public TrackingMapClickListener(TrackingMapFragment trackingMapFragment, int n10) {
        this.type = n10;
        this.fragment = trackingMapFragment;
    }

    @Override
    public final void onClick(View view) {

        switch (this.type) {

            case 0: {
                TrackingMapFragment trackingMapFragment = this.fragment;
                DelegatedProperty[] properties = TrackingMapFragment.bindingProperties;
                NullChecks.checkNotNullParameter(trackingMapFragment, "this$0");
                trackingMapFragment.getNavController().j();
                return;
            }

            case 1: {
                TrackingMapFragment trackingMapFragment = this.fragment;
                DelegatedProperty[] properties = TrackingMapFragment.bindingProperties;
                NullChecks.checkNotNullParameter(trackingMapFragment, "this$0");
                trackingMapFragment.getViewModel().trackingAnalytics.trackFavoritesClick();
                NavController controller = trackingMapFragment.getNavController();
                NullChecks.checkNotNullExpressionValue(controller, "navController");
                NavigationUtils.navigate(controller, new ActionOnlyNavDirections(R.id.action_tracking_map_to_favoritesFragment));
                return;
            }

            case 2: {
                TrackingMapFragment trackingMapFragment = this.fragment;
                DelegatedProperty[] properties = TrackingMapFragment.bindingProperties;
                NullChecks.checkNotNullParameter(trackingMapFragment, "this$0");
                // Passing null clears any selected point of interest before the location request
                // is made.
                trackingMapFragment.getViewModel().selectPoi(null);
                LocationPermissions instance = LocationPermissions.INSTANCE;
                // The request uses the fragment's i0() value, and a LocationUpdateListener built
                // on the same fragment receives the outcome.
                LocationPermissions.requestLocation(trackingMapFragment.i0(), new LocationUpdateListener(trackingMapFragment));
                return;
            }

        }

        // Reached for every type other than 0, 1 and 2, since each case returns early; the steps
        // are the same as case 1, logging first and then navigating.
        TrackingMapFragment trackingMapFragment = this.fragment;
        DelegatedProperty[] properties = TrackingMapFragment.bindingProperties;
        NullChecks.checkNotNullParameter(trackingMapFragment, "this$0");
        trackingMapFragment.getViewModel().trackingAnalytics.trackFavoritesClick();
        NavController controller = trackingMapFragment.getNavController();
        NullChecks.checkNotNullExpressionValue(controller, "navController");
        NavigationUtils.navigate(controller, new ActionOnlyNavDirections(R.id.action_tracking_map_to_favoritesFragment));
    }
}
