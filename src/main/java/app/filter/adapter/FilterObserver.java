/*
 * Reacts to LiveData changes for the event filter sheet, with kind choosing the reaction. Kinds 0
 * and 2 ignore the emitted Boolean and pop the navigator's back stack. Kind 1 takes a FilterState,
 * shows or hides the reset view, rebuilds the adapter's rows from that state and tells the
 * RecyclerView what changed.
 */
package app.filter.adapter;

import android.view.View;

import androidx.lifecycle.Observer;

import app.filter.state.FilterState;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey;

public final class FilterObserver implements Observer<Object>
{
    public final int kind;
    public final EventFilterBottomSheetFragment fragment;

    @Override
    public final void onChanged(Object obj)
    {
        switch (this.kind)
        {
            case 0:
                EventFilterBottomSheetFragment fragment = this.fragment;
                Boolean done = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getNavigator().popBackStack();
                return;
            case 1:
                EventFilterBottomSheetFragment filterFragment = this.fragment;
                FilterState filterState = (FilterState) obj;
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                View view = filterFragment.getBinding().reset;
                Intrinsics.checkNotNullExpressionValue(view, "binding.reset");
                // Without filters the reset view is INVISIBLE, so it keeps its space, rather
                // than GONE. It is VISIBLE only when filters exist.
                view.setVisibility(!filterState.hasFilters() ? View.INVISIBLE : View.VISIBLE);
                // If the fragment's adapter field is still unset this throws, so the adapter must
                // be assigned before any state reaches this observer.
                EventFilterAdapter eventFilterAdapter = filterFragment.adapter;
                if (eventFilterAdapter == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Rows are built in a fixed order: sport, date, the optional country row, distance
                // and race state. That gives five rows, or four when the country row is left out.
                ArrayList<FilterItem<?>> params = new ArrayList<>();
                params.add(new FilterItem(EventFilterKey.SPORT, filterState.getSports()));
                params.add(new FilterItem(EventFilterKey.DATE, filterState.getDateRange()));
                // The country row is only listed when the adapter enables it
                if (eventFilterAdapter.allowMultipleSelection)
                {
                    params.add(new FilterItem(EventFilterKey.COUNTRY, filterState.getCountry()));
                }
                params.add(new FilterItem(EventFilterKey.DISTANCE, filterState.getDistance()));
                params.add(new FilterItem(EventFilterKey.STATE, filterState.getRaceStates()));
                // Rows with a non-null value are marked expanded only on the first fill, while the
                // adapter holds no rows yet; later updates leave expandedKeys untouched here.
                if (eventFilterAdapter.items.isEmpty())
                {
                    for (FilterItem item : params)
                    {
                        if (item.value != null)
                        {
                            eventFilterAdapter.expandedKeys.add(item.key);
                        }
                    }
                }
                // The adapter's filter is replaced before its rows change, on both paths below.
                eventFilterAdapter.filter = filterState;
                if (filterState.hasFilters()) {
                    // The diff is calculated while the adapter still holds the old rows. Only
                    // after that are the rows swapped and the computed changes dispatched.
                    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new FilterDiffCallback(eventFilterAdapter, params));
                    eventFilterAdapter.items.clear();
                    eventFilterAdapter.items.addAll(params);
                    result.dispatchUpdatesTo(eventFilterAdapter);
                    return;
                }
                // Without filters no diff is computed. The rows are replaced and every position in
                // the new list is reported as changed, for example positions 0 to 3 when the
                // country row is left out.
                eventFilterAdapter.items.clear();
                eventFilterAdapter.items.addAll(params);
                eventFilterAdapter.notifyItemRangeChanged(0, eventFilterAdapter.items.size());
                return;
            default:
                EventFilterBottomSheetFragment sheetFragment = this.fragment;
                Boolean fragmentResult = (Boolean) obj;
                Intrinsics.checkNotNullParameter(sheetFragment, "this$0");
                sheetFragment.getNavigator().popBackStack();
                return;
        }
    }

    public FilterObserver(EventFilterBottomSheetFragment eventFilterBottomSheetFragment, int kind)
    {
        this.kind = kind;
        this.fragment = eventFilterBottomSheetFragment;
    }
}
