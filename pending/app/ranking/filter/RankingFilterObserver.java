package app.ranking.filter;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Map;

import kotlin.collections.j_2;

import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment;

/**
 * The mode is fixed when the observer is built. It decides how obj is cast: Boolean for 0, List
 * for 1, and Map otherwise.
 */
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
		int i = 1;
		int i2 = 0;
		// mode 0: loading state, mode 1: filter options, otherwise: selected filter values
		switch (mode) {
			case 0:
				RankingFilterFragment fragment = this.fragment;
				Boolean loading = (Boolean) obj;
				oa.f_2[] properties = RankingFilterFragment.bindingPropertyDelegates;
				v.d_2.i(fragment, "this$0");
				View view = fragment.getBinding().recycler;
				v.d_2.h(view, "binding.recycler");
				// Loading true gives the recycler 8 (GONE) and the loader 0 (VISIBLE). Loading
				// false swaps the two values.
				view.setVisibility(loading.booleanValue() ^ true ? 0 : 8);
				View view2 = fragment.getBinding().loader;
				v.d_2.h(view2, "binding.loader");
				view2.setVisibility(!loading.booleanValue() ? 8 : i2);
				return;
			case 1:
				RankingFilterFragment fragment2 = this.fragment;
				List list = (List) obj;
				oa.f_2[] properties2 = RankingFilterFragment.bindingPropertyDelegates;
				v.d_2.i(fragment2, "this$0");
				FilterAdapter filterAdapter = fragment2.adapter;
				// The adapter must be set before any options arrive. Otherwise v.d_2.t is called
				// and a NullPointerException follows.
				if (filterAdapter == null) {
					v.d_2.t("adapter");
					throw null;
				}
				v.d_2.h(list, "options");
				// Options are sorted with FilterOptionComparator before they replace the adapter's
				// list.
				List sortedOptions = j_2.U(list, new FilterOptionComparator<>());
				filterAdapter.options.clear();
				filterAdapter.options.addAll(sortedOptions);
				filterAdapter.g(0, filterAdapter.options.size());
				return;
			default:
				RankingFilterFragment fragment3 = this.fragment;
				Map map = (Map) obj;
				oa.f_2[] properties3 = RankingFilterFragment.bindingPropertyDelegates;
				v.d_2.i(fragment3, "this$0");
				View view3 = fragment3.getBinding().reset;
				v.d_2.h(view3, "binding.reset");
				// The reset button is only visible while filter values are set
				view3.setVisibility((map != null && !map.isEmpty() ? 0 : i) != 0 ? 4 : 0);
				FilterAdapter filterAdapter2 = fragment3.adapter;
				if (filterAdapter2 == null) {
					v.d_2.t("adapter");
					throw null;
				}
				v.d_2.h(map, "values");
				filterAdapter2.values.clear();
				filterAdapter2.values.putAll(map);
				// The range uses the size of options, so every option row is updated with the new
				// values.
				filterAdapter2.g(0, filterAdapter2.options.size());
				return;
		}
	}
}
