/*
 * Updates the event profile screen from LiveData emissions, with the index choosing the role.
 * Index 0 mirrors a Boolean into the swipe-refresh spinner. Any other index treats the value as a
 * list of ListUpdate items. For a list, the header and recycler are shown or hidden together, and
 * the timeline adapter is reset to hold just the first item. A DiffUtil result is then dispatched,
 * so the RecyclerView receives granular change notifications.
 */
package app.profile3;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.timeline.ListUpdateDiffCallback;
import app.timeline.TimelineAdapter;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import nu.veldezo.event_core.data.model.ListUpdate;
import nu.veldezo.event_core.feature.profile.EventProfileFragment;

public final class EventProfileObserver implements Observer {
    public final int index;
    public final EventProfileFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (index) {
            case 0:
                EventProfileFragment fragment = this.fragment;
                Boolean refreshing = (Boolean) value;
                KProperty[] delegatedProperties = EventProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SwipeRefreshLayout swipeRefresh = fragment.getBinding().swipeRefresh;
                // A null Boolean throws here rather than reaching setRefreshing.
                Intrinsics.checkNotNullExpressionValue(refreshing, "it");
                swipeRefresh.setRefreshing(refreshing);
                return;
            default:
                fragment = this.fragment;
                List list = (List) value;
                delegatedProperties = EventProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View activityHeader = fragment.getBinding().activityHeader;
                Intrinsics.checkNotNullExpressionValue(activityHeader, "binding.activityHeader");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The header and the recycler are VISIBLE when the list has items and GONE
                // when it is empty.
                activityHeader.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
                View activityRecycler = fragment.getBinding().activityRecycler;
                Intrinsics.checkNotNullExpressionValue(activityRecycler, "binding.activityRecycler");
                activityRecycler.setVisibility(!(list.isEmpty()) ? View.VISIBLE : View.GONE);
                // Only the first element is used, so a list of three updates leaves the adapter
                // with one item. An empty list gives null, and the adapter then keeps its previous
                // contents while both views are hidden.
                ListUpdate update = (ListUpdate) kotlin.collections.CollectionsKt.firstOrNull(list);
                if (update != null) {
                    TimelineAdapter adapter = fragment.adapter;
                    Objects.requireNonNull(adapter);
                    // The diff is computed before the items are cleared and dispatched after the
                    // new item is added, so the notifications describe the old contents turning
                    // into the new.
                    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListUpdateDiffCallback(adapter, update));
                    adapter.items.clear();
                    adapter.items.add(update);
                    result.dispatchUpdatesTo(adapter);
                }
                return;
        }
    }

    public EventProfileObserver(EventProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
