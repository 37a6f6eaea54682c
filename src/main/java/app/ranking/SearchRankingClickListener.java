/*
 * Handles the two click actions of the ranking search screen, chosen by the variant fixed at
 * construction. Variant 0 hides the soft keyboard and navigates up; any other variant
 * smooth-scrolls the results list back to its first row.
 */
package app.ranking;

import android.os.IBinder;
import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.nav.FragmentExtensionsKt;

import nu.veldezo.event_core.feature.ranking.SearchRankingFragment;

import ui.listeners.TopSmoothScroller;

public final class SearchRankingClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener runs.
    public final int variant;
    public final SearchRankingFragment fragment;

    public SearchRankingClickListener(SearchRankingFragment searchRankingFragment, int variant) {
        this.variant = variant;
        this.fragment = searchRankingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SearchRankingFragment searchRankingFragment = this.fragment;
                IBinder windowToken = searchRankingFragment.getBinding().back.getWindowToken();
                // The window token comes from the back button, which is attached while its click
                // is handled, so the keyboard can be dismissed before leaving.
                FragmentExtensionsKt.hideKeyboard(searchRankingFragment, windowToken);
                searchRankingFragment.getNavController().navigateUp();
                return;
            default:
                SearchRankingFragment searchRankingFragment2 = this.fragment;
                RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(searchRankingFragment2.requireContext());
                // Target position 0 is the first result row.
                smoothScroller.setTargetPosition(0);
                RecyclerView.LayoutManager layoutManager = searchRankingFragment2.getBinding().recycler.getLayoutManager();
                // Without a layout manager attached, no scroll starts.
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(smoothScroller);
                    return;
                }
                return;
        }
    }
}
