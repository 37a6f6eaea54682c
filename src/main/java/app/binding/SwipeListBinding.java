/*
 * Keeps a ConstraintLayout root together with a RecyclerView and an EventSwipeRefreshLayout, so
 * callers can fill the list and drive refreshing from the fields.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

public final class SwipeListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView list;

    public final EventSwipeRefreshLayout refresh;

    /**
     * images and iconList are accepted but not stored, so only the list and the refresh layout are
     * reachable as fields.
     */
    public SwipeListBinding(ConstraintLayout rootView, RecyclerView list, CoordinatorLayout images, EventSwipeRefreshLayout refresh, CardView iconList) {
        this.root = rootView;
        this.list = list;
        this.refresh = refresh;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
