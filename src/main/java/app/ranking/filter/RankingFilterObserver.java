/*
 * Applies the filter view model's LiveData updates to the RankingFilterFragment's views, with the
 * constructor's mode choosing which stream an instance handles. Mode 0 takes a loading flag and
 * swaps the list for the loader. Mode 1 takes the filter options and refills the adapter in sorted
 * order. Other modes take the map of chosen values, toggle the reset button and rebind the rows.
 * The options and values branches both need the fragment's adapter to exist first.
 */
package app.ranking.filter;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Map;


import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment;

public final class RankingFilterObserver implements Observer {
	public final int mode;
	public final RankingFilterFragment fragment;

	public RankingFilterObserver(RankingFilterFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		int mode = this.mode;
		// i is 1 and i2 is 0; i2 doubles as View.VISIBLE, whose value is also 0.
		int i = 1;
		int i2 = 0;
		// mode 0: loading state, mode 1: filter options, otherwise: selected filter values
		switch (mode) {
			case 0:
				RankingFilterFragment fragment = this.fragment;
				Boolean loading = (Boolean) obj;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				View view = fragment.getBinding().recycler;
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.recycler");
				// Exactly one of the two views shows: loading true hides the list and shows the
				// loader, false does the reverse.
				view.setVisibility(loading.booleanValue() ^ true ? View.VISIBLE : View.GONE);
				View view2 = fragment.getBinding().loader;
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "binding.loader");
				view2.setVisibility(!loading.booleanValue() ? View.GONE : i2);
				return;
			case 1:
				RankingFilterFragment fragment2 = this.fragment;
				List list = (List) obj;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
				FilterAdapter filterAdapter = fragment2.adapter;
				// The adapter must be set before any options arrive. Otherwise an
				// UninitializedPropertyAccessException is thrown.
				if (filterAdapter == null) {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
					throw null;
				}
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "options");
				// sortedWith returns a new list, so the emitted list is left as it was, and
				// clear-then-addAll keeps the adapter's own list object while replacing its
				// contents.
				List sortedOptions = kotlin.collections.CollectionsKt.sortedWith(list, new FilterOptionComparator<>());
				filterAdapter.getFilterOptions().clear();
				filterAdapter.getFilterOptions().addAll(sortedOptions);
				filterAdapter.notifyDataSetChanged();
				return;
			default:
				RankingFilterFragment fragment3 = this.fragment;
				Map map = (Map) obj;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment3, "this$0");
				View view3 = fragment3.getBinding().reset;
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "binding.reset");
				// The reset button is only visible while filter values are set
				view3.setVisibility((map != null && !map.isEmpty() ? 0 : i) != 0 ? View.INVISIBLE : View.VISIBLE);
				FilterAdapter filterAdapter2 = fragment3.adapter;
				if (filterAdapter2 == null) {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
					throw null;
				}
				// A null map has already hidden the button above but fails this check, so the
				// adapter never receives null values.
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(map, "values");
				filterAdapter2.getFilterValues().clear();
				filterAdapter2.getFilterValues().putAll(map);
				// Only the existing rows are rebound, one per option; with five options, rows 0 to
				// 4 redraw their values while the list shape stays the same.
				filterAdapter2.notifyItemRangeChanged(0, filterAdapter2.getFilterOptions().size());
				return;
		}
	}
}
