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

/**
 * One class serves several buttons of the fragment. The mode is fixed when the listener is built
 * and picks the action on each tap.
 */
public final class TimelineClickListener implements View.OnClickListener {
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
				oa.f_2[] properties = TimelineFragment.bindingPropertyDelegates;
				v.d_2.i(fragment, "this$0");
				// The tap on the event switch is tracked with empty params before any navigation
				// happens.
				fragment.getViewModel().navigator.tracker.track(new androidx.navigation.m_2("timeline_click_event_switch", AnalyticsParams.EmptyParams.INSTANCE, null, 4));
				NavController navController = fragment.getNavController();
				v.d_2.h(navController, "navController");
				ConfigBridge configBridge = fragment.extraHandler;
				// configBridge must be set before the first tap. Otherwise v.d_2.t is called and a
				// NullPointerException follows.
				if (configBridge == null) {
					v.d_2.t("configBridge");
					throw null;
				}
				// If useEventsOverview() is true, the tap opens the events overview. Otherwise it
				// opens the events list.
				NavigationUtils.navigate(navController, configBridge.useEventsOverview() ? new androidx.navigation.a_2(R.id.action_timeline_to_events_overview) : new androidx.navigation.a_2(R.id.action_timeline_to_eventsListFragment));
				return;
			case 1:
				TimelineFragment fragment2 = this.fragment;
				oa.f_2[] properties2 = TimelineFragment.bindingPropertyDelegates;
				v.d_2.i(fragment2, "this$0");
				NavController navController2 = fragment2.getNavController();
				v.d_2.h(navController2, "navController");
				NavigationUtils.navigate(navController2, new androidx.navigation.a_2(R.id.action_timeline_to_favoritesFragment));
				return;
			case 2:
				TimelineFragment fragment3 = this.fragment;
				oa.f_2[] properties3 = TimelineFragment.bindingPropertyDelegates;
				v.d_2.i(fragment3, "this$0");
				// The view model is told about the tap before the notifications screen is opened.
				fragment3.getViewModel().navigator.onNotificationsClicked();
				NavController navController3 = fragment3.getNavController();
				v.d_2.h(navController3, "navController");
				NavigationUtils.navigate(navController3, new androidx.navigation.a_2(R.id.action_timeline_to_notificationsFragment));
				return;
			default:
				TimelineFragment fragment4 = this.fragment;
				oa.f_2[] properties4 = TimelineFragment.bindingPropertyDelegates;
				v.d_2.i(fragment4, "this$0");
				RecyclerView.x_2 scroller = new TopSmoothScroller(fragment4.i0());
				scroller.a = 0;
				RecyclerView.m_2 layoutManager = fragment4.getBinding().recyclerView.getLayoutManager();
				// Without a layout manager nothing scrolls, but the app bar call below still runs.
				if (layoutManager != null) {
					layoutManager.M0(scroller);
				}
				fragment4.getBinding().appBar.e(true, true, true);
				return;
		}
	}
}
