/*
 * Maps clicks on the event profile screen to ProfileViewModel actions, choosing by the index fixed
 * at construction. Most branches either call a view model method or pass one of its trigger fields
 * to ExtensionsKt.setTrue. Index 1 also logs a show-QR analytics event first. Index 7 goes to the
 * explore destination through the NavController instead of the view model. EventProfileClickBinder
 * is one place that creates these listeners, installing one per LinearLayout.
 */
package app.profile3;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import analytics.AnalyticsParams;

import app.extensions.ExtensionsKt;
import app.navigation.NavigationUtils;

import events.tracx.mitjamaratosantapola.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.profile.EventProfileFragment;
import nu.veldezo.event_core.feature.profile.ProfileViewModel;

public final class EventProfileClickListener implements View.OnClickListener {
    public final int index;
    public final EventProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        // Index map: 0 events loading, 1 QR analytics plus profile loading, 2 and 8 connect start,
        // 3 refresh, 4 settings, 5 logout, 6 dialog, 7 explore; every other index, negatives
        // included, also calls onConnectStartClicked.
        switch (index) {
            case 0:
                EventProfileFragment fragment = this.fragment;
                KProperty[] delegatedProperties = EventProfileFragment.delegatedProperties;
                // Throws NullPointerException before touching the view model if the constructor
                // was given a null fragment; each branch repeats this check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ExtensionsKt.setTrue(fragment.getViewModel().eventsLoadingTrigger);
                return;
            case 1:
                fragment = this.fragment;
                delegatedProperties = EventProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProfileViewModel model = fragment.getViewModel();
                // The analytics event is sent before profileLoadingTrigger is passed to setTrue,
                // so the click is logged first on every tap.
                model.analytics.tracker.track(new androidx.navigation.AnalyticsEvent("profile_click_show_qr", new AnalyticsParams.EventIdParams(), null, 4));
                ExtensionsKt.setTrue(model.profileLoadingTrigger);
                return;
            case 2:
                fragment = this.fragment;
                delegatedProperties = EventProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onConnectStartClicked();
                return;
            case 3:
                fragment = this.fragment;
                delegatedProperties = EventProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ExtensionsKt.setTrue(fragment.getViewModel().refreshTrigger);
                return;
            case 4:
                fragment = this.fragment;
                delegatedProperties = EventProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onSettingsClicked();
                return;
            case 5:
                fragment = this.fragment;
                delegatedProperties = EventProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onLogoutClicked();
                return;
            case 6:
                fragment = this.fragment;
                delegatedProperties = EventProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ExtensionsKt.setTrue(fragment.getViewModel().dialogTrigger);
                return;
            case 7:
                fragment = this.fragment;
                delegatedProperties = EventProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null NavController makes the check throw; otherwise NavigationUtils.navigate
                // gets an action-only direction that carries no arguments.
                NavController controller = fragment.getNavController();
                Intrinsics.checkNotNullExpressionValue(controller, "navController");
                NavigationUtils.navigate(controller, new ActionOnlyNavDirections(R.id.action_profile_to_explore));
                return;
            case 8:
                fragment = this.fragment;
                delegatedProperties = EventProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onConnectStartClicked();
                return;
            default:
                fragment = this.fragment;
                delegatedProperties = EventProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onConnectStartClicked();
                return;
        }
    }

    /**
     * Keeps the fragment and index without validating the index; out-of-range values simply fall
     * to the default branch in onClick.
     */
    public EventProfileClickListener(EventProfileFragment fragment, int index) {
        this.index = index;
        switch (index) {
            default:
                this.fragment = fragment;
                return;
        }
    }
}
