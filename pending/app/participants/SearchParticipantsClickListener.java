/*
 * Handles two click actions for the search-participants screen, chosen by the int given to the
 * constructor. Type 0 calls j() on the controller held in the fragment's navController field.
 * Every other value smooth-scrolls the participant list back to its first item.
 */
package app.participants;

import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment;

import app.kotlin.Intrinsics;
import app.stream.FragmentProperty;
import ui.listeners.TopSmoothScroller;

public final class SearchParticipantsClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own action; every other value scrolls to the top.
     */
    public final int type;

    public final SearchParticipantsFragment fragment;

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            // The default label comes first, but it still catches only the types other than 0.
            default:
                final SearchParticipantsFragment fragment = this.fragment;
                final FragmentProperty[] bindingProperties = SearchParticipantsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                final TopSmoothScroller topSmoothScroller = new TopSmoothScroller(fragment.i0());
                // Position 0 is the first adapter item, so the scroll ends at the top of the list.
                topSmoothScroller.setTargetPosition(0);
                final RecyclerView.LayoutManager layoutManager = fragment.getBinding().participantRecycler.getLayoutManager();
                // If the recycler has no layout manager, the click has no effect.
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll((RecyclerView.SmoothScroller)topSmoothScroller);
                }
                return;
            case 0:
                final SearchParticipantsFragment fragment2 = this.fragment;
                final FragmentProperty[] bindingProperties2 = SearchParticipantsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter((Object)fragment2, "this$0");
                ((NavController) fragment2.navController.getValue()).j();
        }
    }

    public SearchParticipantsClickListener(final SearchParticipantsFragment fragment, final int n) {
        this.type = n;
        this.fragment = fragment;
    }
}
