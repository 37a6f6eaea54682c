/*
 * Feeds one LiveData stream into EventsListFragment. Kind 0 casts each value to Boolean and drives
 * the swipe-refresh spinner. Any other kind casts the value to a list of events and submits it to
 * the adapter, together with whether a next page exists.
 */
package eventslist;

import androidx.lifecycle.Observer;

import java.util.List;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.events_list.EventsListFragment;
import nu.veldezo.shared.data.model.Pagination;

/**
 * Observer of the events list, dispatched on kind: 0 the loading flag, 1 the events.
 */
public final class EventsListObserver implements Observer<Object> {
    public final EventsListFragment fragment;
    public final int kind;

    public EventsListObserver(EventsListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (kind == 0) {
            fragment.getBinding().swipeRefresh.setRefreshing((Boolean) value);
        } else {
            Pagination pagination = fragment.getViewModel().getPagination();
            // True only when pagination, its links and the next link are all non-null; a null at
            // any level means no further page.
            boolean hasNext = pagination != null && pagination.links != null && pagination.links.next != null;
            fragment.getEventsAdapter().submitEvents((List<Event>) value, hasNext);
        }
    }
}
