/*
 * Routes the timeline screen's clicks through one View.OnClickListener whose constructor mode
 * picks the action. Modes 0 to 2 leave the timeline through NavigationUtils.navigate, going to an
 * event chooser, to favorites or to notifications. Mode 0 first records an analytics event, and
 * mode 2 first tells the view model's navigator about the click. Any other mode stays on screen,
 * smoothly scrolling the list to its first item and expanding the app bar.
 */
package app.timeline;

import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import events.tracx.mitjamaratosantapola.R;

import nu.veldezo.event_core.feature.timeline.TimelineFragment;

import analytics.AnalyticsParams;
import config.ConfigBridge;
import app.util.NavigationUtils;
import ui.listeners.TopSmoothScroller;

public final class TimelineClickListener implements View.OnClickListener {
	/**
	 * Set once in the constructor, so each listener instance always runs the same branch.
	 */
	public final int mode;
	public final TimelineFragment fragment;

	public TimelineClickListener(TimelineFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// mode 0: switch event, mode 1: favorites, mode 2: notifications, otherwise: scroll to top
		switch (this.mode) {
			case 0:
				TimelineFragment fragment = this.fragment;
				kotlin.reflect.KProperty[] properties = TimelineFragment.bindingPropertyDelegates;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Tracking comes before the configBridge check, so the event is recorded even when
				// that check throws.
				fragment.getViewModel().navigator.tracker.track(new androidx.navigation.AnalyticsEvent("timeline_click_event_switch", AnalyticsParams.EmptyParams.INSTANCE, null, 4));
				NavController navController = fragment.getNavController();
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navController, "navController");
				ConfigBridge configBridge = fragment.configBridge;
				// configBridge must be set before the first tap. Otherwise an
				// UninitializedPropertyAccessException is thrown.
				if (configBridge == null) {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("configBridge");
					throw null;
				}
				// useEventsOverview picks the destination: true leads to the events overview,
				// false to the events list.
				NavigationUtils.navigate(navController, configBridge.useEventsOverview() ? new androidx.navigation.ActionOnlyNavDirections(R.id.action_timeline_to_events_overview) : new androidx.navigation.ActionOnlyNavDirections(R.id.action_timeline_to_eventsListFragment));
				return;
			case 1:
				TimelineFragment fragment2 = this.fragment;
				kotlin.reflect.KProperty[] properties2 = TimelineFragment.bindingPropertyDelegates;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
				NavController navController2 = fragment2.getNavController();
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navController2, "navController");
				NavigationUtils.navigate(navController2, new androidx.navigation.ActionOnlyNavDirections(R.id.action_timeline_to_favoritesFragment));
				return;
			case 2:
				TimelineFragment fragment3 = this.fragment;
				kotlin.reflect.KProperty[] properties3 = TimelineFragment.bindingPropertyDelegates;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment3, "this$0");
				// The navigator is told of the click before navigation starts.
				fragment3.getViewModel().navigator.onNotificationsClicked();
				NavController navController3 = fragment3.getNavController();
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navController3, "navController");
				NavigationUtils.navigate(navController3, new androidx.navigation.ActionOnlyNavDirections(R.id.action_timeline_to_notificationsFragment));
				return;
			default:
				TimelineFragment fragment4 = this.fragment;
				kotlin.reflect.KProperty[] properties4 = TimelineFragment.bindingPropertyDelegates;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment4, "this$0");
				// The scroller is built from the fragment's context; target position 0 is the
				// list's first item.
				RecyclerView.SmoothScroller scroller = new TopSmoothScroller(fragment4.requireContext());
				scroller.setTargetPosition(0);
				RecyclerView.LayoutManager layoutManager = fragment4.getBinding().recyclerView.getLayoutManager();
				// A list without a layout manager cannot scroll, so the scroll is skipped and only
				// the app bar expands.
				if (layoutManager != null) {
					layoutManager.startSmoothScroll(scroller);
				}
				// With both arguments true the app bar expands and animates while doing so,
				// bringing the header back along with the first item.
				fragment4.getBinding().appBarLayout.setExpanded(true, true);
				return;
		}
	}
}
