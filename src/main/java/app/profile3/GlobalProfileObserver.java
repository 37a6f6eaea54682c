/*
 * Keeps the global profile screen in step with LiveData emissions, with the index picking the
 * role. Index 0 reacts to an Event emission by asking the view model to retrieve events. Index 1
 * mirrors a Boolean into the swipe-refresh spinner. Any other index takes a list and replaces the
 * participants adapter's items with it through DiffUtil. It also toggles the recycler and the
 * empty-state card so that exactly one of them is visible.
 */
package app.profile3;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.ParticipantsAdapter;
import adapter.ParticipantsDiffCallback;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment;

public final class GlobalProfileObserver<T> implements Observer<T> {
    public final int index;
    public final GlobalProfileFragment fragment;

    @Override
    public final void onChanged(T value) {
        switch (index) {
            case 0:
                GlobalProfileFragment fragment = this.fragment;
                // Any emission, null included, leads to a retrieveEvents call; a value that is not
                // an Event fails at this cast.
                Event event = (Event) value;
                KProperty[] delegatedProperties = GlobalProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getProfileViewModel().retrieveEvents();
                return;
            case 1:
                fragment = this.fragment;
                Boolean refreshing = (Boolean) value;
                delegatedProperties = GlobalProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SwipeRefreshLayout swipeRefresh = fragment.getBinding().swipeRefresh;
                Intrinsics.checkNotNullExpressionValue(refreshing, "it");
                swipeRefresh.setRefreshing(refreshing);
                return;
            default:
                fragment = this.fragment;
                List list = (List) value;
                delegatedProperties = GlobalProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View eventsRecycler = fragment.getBinding().eventsRecycler;
                Intrinsics.checkNotNullExpressionValue(eventsRecycler, "binding.eventsRecycler");
                // A null list throws here, before any view is changed.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                eventsRecycler.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
                ParticipantsAdapter adapter = fragment.adapter;
                Objects.requireNonNull(adapter);
                // The diff is calculated while the adapter still holds the old items and
                // dispatched only after they are replaced, so the change notifications match the
                // new contents.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ParticipantsDiffCallback(adapter, list));
                adapter.items.clear();
                adapter.items.addAll(list);
                result.dispatchUpdatesTo(adapter);
                CardView eventsEmpty = (CardView) fragment.getBinding().eventsEmpty.getRoot();
                Intrinsics.checkNotNullExpressionValue(eventsEmpty, "binding.eventsEmpty.root");
                // The card is the opposite of the recycler: an empty list gives recycler GONE and
                // card VISIBLE, while a list of two gives recycler VISIBLE and card GONE.
                eventsEmpty.setVisibility(!list.isEmpty() ? View.GONE : View.VISIBLE);
                return;
        }
    }

    public GlobalProfileObserver(GlobalProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
