/*
 * Handles the ranking filter screen's clicks in one View.OnClickListener, with the mode given at
 * construction choosing the action. Mode 0 only navigates up. Mode 1 opens a confirm dialog for
 * resetting the filters. Any other mode builds a RankingFilter from the fragment's arguments, the
 * selected event and the view model's current values, launches a store of it and then navigates
 * up.
 */
package app.ranking.filter;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;

import events.SelectedEvent;
import events.tracx.mitjamaratosantapola.R;

import java.util.Map;
import java.util.Objects;

import app.coroutines.CoroutineLauncher;
import app.util.KoinModules;
import ui.listeners.ConfirmDialogBuilder;

import nu.veldezo.event_core.data.model.RankingFilter;
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment;
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel;

public final class RankingFilterClickListener implements View.OnClickListener {
	/**
	 * Set once in the constructor, so a given listener always runs the same branch.
	 */
	public final int mode;
	public final RankingFilterFragment fragment;

	public RankingFilterClickListener(RankingFilterFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// mode 0: close, mode 1: ask to reset the filters, otherwise: store the filters and close
		switch (this.mode) {
			case 0:
				RankingFilterFragment fragment = this.fragment;
				// checkNotNullParameter throws if the fragment is null, before any navigation
				// happens.
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				((NavController) fragment.getNavController()).navigateUp();
				return;
			case 1:
				RankingFilterFragment fragment2 = this.fragment;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
				Context context = fragment2.requireContext();
				ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(context, 0);
				confirmDialogBuilder.setIcon(R.drawable.ic_reset, null);
				confirmDialogBuilder.setTitle(R.string.ranking_filters_reset_title);
				confirmDialogBuilder.setMessage(R.string.ranking_filters_reset_message);
				// The positive button's listener receives the fragment itself; what happens on
				// confirm is left to that listener.
				confirmDialogBuilder.setPositiveButton(R.string.general_ok, new com.journeyapps.barcodescanner.ConfirmDialogClickListener(fragment2));
				confirmDialogBuilder.setNegativeButton(R.string.general_cancel);
				confirmDialogBuilder.show();
				return;
			default:
				RankingFilterFragment fragment3 = this.fragment;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment3, "this$0");
				RankingFilterViewModel viewModel = fragment3.getViewModel();
				long rankingId = fragment3.getArgs().getRankingId();
				SelectedEvent selectedEvent = SelectedEvent.INSTANCE;
				long selectedEventId = SelectedEvent.getSelectedEventId();
				Map values = fragment3.getViewModel().getFilterValues().getValue();
				// If the view model holds no values yet, AnalyticsEvent.o is used so that RankingFilter is
				// never built with null values.
				if (values == null) {
					values = java.util.Collections.emptyMap();
				}
				// The filter is always stored under the name "default"; for example ranking 12 in
				// event 3 with no chosen values gives RankingFilter(12, 3, "default", {}).
				RankingFilter rankingFilter = new RankingFilter(rankingId, selectedEventId, "default", values);
				// Fails fast if the view model is null, before the lambda below captures it.
				Objects.requireNonNull(viewModel);
				CoroutineLauncher.launch(KoinModules.scopeOf(viewModel), null, null, (scope, continuation) -> StoreFilterActionKt.storeFilterAction(viewModel, rankingFilter, continuation), 3, null);
				((NavController) fragment3.getNavController()).navigateUp();
				return;
		}
	}
}
