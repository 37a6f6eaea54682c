/*
 * Handles the two header actions of the profile setup pager. Kind 0 steps back one page by
 * lowering the view model's page number. Any other kind opens the start number info bottom sheet
 * through the fragment's navigation controller, using a fixed action id.
 */
package app.profile.setup;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import events.tracx.mitjamaratosantapola.R;

import navigation.NavigationUtils;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment;


public final class SetupNavigationClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this instance performs.
    public final int kind;
    public final ProfileSetupFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ProfileSetupFragment fragment = this.fragment;
                int currentItem = fragment.getBinding().pager.getCurrentItem();
                // On the first page (item 0) the tap is ignored, so the page number never drops
                // below zero; from item 3 it is set to 2. Only the view model's page number
                // changes here, not the pager.
                if (currentItem != 0) {
                    fragment.getViewModel().setPageNumber(currentItem - 1);
                }
                break;
            }
            default: {
                ProfileSetupFragment fragment = this.fragment;
                NavController navController = (NavController) fragment.navController.getValue();
                NavigationUtils.navigate(navController, new ActionOnlyNavDirections(R.id.action_profileSetupFragment_to_startNumberInfoBottomSheetFragment));
                break;
            }
        }
    }

    public SetupNavigationClickListener(ProfileSetupFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
