/*
 * Handles three click actions for the find-participants screen, chosen by the int given to the
 * constructor. Type 0 calls j() on the fragment's navigation controller. Type 1 navigates along
 * the action to the search-participants screen. Any other value smooth-scrolls the participant
 * list back to its first item.
 */
package app.participants;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import events.tracx.mitjamaratosantapola.R;

import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;

import app.kotlin.Intrinsics;
import app.navigation.NavigationUtils;
import app.stream.FragmentProperty;
import ui.listeners.TopSmoothScroller;

public final class FindParticipantsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and 1 have their own actions, and every other value,
     * negative ones included, falls to the scroll-to-top branch.
     */
    public final int type;

    public final FindParticipantsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                final FindParticipantsFragment fragment = this.fragment;
                final FragmentProperty[] bindingProperties = FindParticipantsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                fragment.getNavController().j();
                return;
            case 1:
                final FindParticipantsFragment fragment2 = this.fragment;
                final FragmentProperty[] bindingProperties2 = FindParticipantsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter((Object)fragment2, "this$0");
                final NavController navController = fragment2.getNavController();
                Intrinsics.checkNotNullExpressionValue((Object)navController, "navController");
                // The directions carry only the destination action id, with no arguments, so the
                // search screen opens without a preset query.
                final ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_findParticipantsFragment_to_searchParticipantsFragment);
                NavigationUtils.navigate(navController, directions);
                return;
            default:
                final FindParticipantsFragment fragment3 = this.fragment;
                final FragmentProperty[] bindingProperties3 = FindParticipantsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter((Object)fragment3, "this$0");
                final TopSmoothScroller topSmoothScroller = new TopSmoothScroller(fragment3.i0());
                // Position 0 is the first adapter item, so the list scrolls all the way back to
                // the top.
                topSmoothScroller.setTargetPosition(0);
                final RecyclerView.LayoutManager layoutManager = fragment3.getBinding().participantRecycler.getLayoutManager();
                // The recycler has no layout manager until one is set; in that case the click does
                // nothing.
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll((RecyclerView.SmoothScroller)topSmoothScroller);
                }
        }
    }

    public FindParticipantsClickListener(final FindParticipantsFragment fragment, final int n) {
        this.type = n;
        this.fragment = fragment;
    }
}
