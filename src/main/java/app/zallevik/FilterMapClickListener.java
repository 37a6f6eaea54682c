/*
 * Click handler for the event map screen whose stored type picks the action. Type 0 navigates up;
 * any other value navigates to the event filter screen through NavigationUtils.
 */
package app.zallevik;

import android.view.View;

import androidx.navigation.NavController;

import navigation.NavigationUtils;

import events.tracx.mitjamaratosantapola.R;

import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment;

public final class FilterMapClickListener implements View.OnClickListener {
    public final int type;
    public final ZalleVikFragment fragment;

    public FilterMapClickListener(ZalleVikFragment zalleVikFragment, int type) {
        this.type = type;
        this.fragment = zalleVikFragment;
    }

    @Override
    public final void onClick(View view) {
        ZalleVikFragment zalleVikFragment = this.fragment;
        switch (this.type) {
            case 0:
                zalleVikFragment.getNavController().navigateUp();
                return;
            default:
                NavController navController = zalleVikFragment.getNavController();
                // Only an action id is used, so no arguments reach the filter destination.
                NavigationUtils.navigate(navController, new androidx.navigation.ActionOnlyNavDirections(R.id.action_zalleVikFragment_to_eventFilterFragment));
                return;
        }
    }
}
