/*
 * A single LiveData observer drives the saved-events screen of SavedEventsFragment, and the
 * constant chosen at construction decides which observed value it handles. One branch adjusts the
 * view model's saved-event count when an event's saved flag changes. The other branches turn that
 * count into a plural label, mirror the refreshing flag on the swipe-to-refresh spinner, and hand
 * the event list to the fragment's adapter. Because the count branch writes the same LiveData that
 * the label branch reads, toggling an event feeds straight into the visible count.
 */
package app.savedevents;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.eventslist.EventsAdapter;

import events.tracx.mitjamaratosantapola.R;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment;
import nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;

public final class SavedEventsObserver<T> implements Observer<T> {
    /**
     * Set once in the constructor: 0, 1 and 2 pick their own handlers and every other value
     * reaches the default list handler, so the object passed to onChanged must have the type that
     * handler casts to.
     */
    public final int kind;
    public final SavedEventsFragment fragment;

    public SavedEventsObserver(SavedEventsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T o) {
        // num is the fallback used when the count LiveData has no value yet, and it is then
        // overwritten with the new count.
        Integer num = 0;
        // kind selects which observed value this instance handles
        switch(this.kind) {
        case 0:
            {
                SavedEventsFragment savedEventsFragment = this.fragment;
                Event event = (Event) o;
                KProperty[] properties = SavedEventsFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(savedEventsFragment, "this$0");
                SavedEventsViewModel eventsViewModel = savedEventsFragment.getEventsViewModel();
                Intrinsics.checkNotNullExpressionValue(event, "event");
                Objects.requireNonNull(eventsViewModel);
                MutableLiveData<Integer> eventCount = eventsViewModel.get_eventCount();
                // A saved event adds one and an unsaved event subtracts one. With an unset count a
                // save stores 1 and an unsave stores -1, since no lower bound is applied.
                if (event.saved) {
                    Integer current = eventCount.getValue();
                    if (current == null) {
                        current = num;
                    }
                    num = Integer.valueOf(current.intValue() + 1);
                } else {
                    Integer current = eventCount.getValue();
                    if (current == null) {
                        current = num;
                    }
                    num = Integer.valueOf(current.intValue() - 1);
                }
                eventCount.setValue(num);
                break;
            }
        case 1:
            {
                SavedEventsFragment savedEventsFragment = this.fragment;
                Boolean bool = (Boolean) o;
                KProperty[] properties = SavedEventsFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(savedEventsFragment, "this$0");
                SwipeRefreshLayout swipeRefreshLayout = savedEventsFragment.getBinding().swipeRefresh;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                swipeRefreshLayout.setRefreshing(bool.booleanValue());
                break;
            }
        case 2:
            {
                SavedEventsFragment savedEventsFragment = this.fragment;
                Integer count = (Integer) o;
                KProperty[] properties = SavedEventsFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(savedEventsFragment, "this$0");
                TextView textView = savedEventsFragment.getBinding().savedCount;
                Resources resources = savedEventsFragment.getResources();
                Intrinsics.checkNotNullExpressionValue(count, "count");
                // The count is used both to pick the plural form and as the format argument, so a
                // count of 1 selects the singular string and fills it with 1.
                textView.setText(resources.getQuantityString(R.plurals.saved_events_amount_saved, count.intValue(), count));
                break;
            }
        default:
            {
                SavedEventsFragment savedEventsFragment = this.fragment;
                List list = (List) o;
                KProperty[] properties = SavedEventsFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(savedEventsFragment, "this$0");
                EventsAdapter eventsAdapter = savedEventsFragment.eventsAdapter;
                // str stays null when there is no pagination, no links object or no next link. The
                // adapter then gets false, meaning no further page follows.
                String str = null;
                if (eventsAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    Pagination pagination = savedEventsFragment.getEventsViewModel().getPagination();
                    if (pagination != null) {
                        Links links = pagination.links;
                        if (links != null) {
                            str = links.next;
                        }
                    }
                    eventsAdapter.submitEvents(list, str != null);
                    View view = savedEventsFragment.getBinding().emptyState;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.emptyState");
                    // The empty-state view is the inverse of the list: VISIBLE for an empty list
                    // and GONE when there is at least one event.
                    view.setVisibility(!list.isEmpty() ? View.GONE : View.VISIBLE);
                } else {
                    // Reached when the fragment's eventsAdapter was never assigned; that call
                    // throws, so the throw null after it is not reached.
                    Intrinsics.throwUninitializedPropertyAccessException("eventsAdapter");
                    throw null;
                }
            }
        }
    }
}
