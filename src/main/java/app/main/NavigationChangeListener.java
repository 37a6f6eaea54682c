/*
 * Runs on each navigation change. It logs a screen_view analytics event carrying the destination
 * label. For non-dialog destinations it then shows the bottom bar only on top-level destinations,
 * and the center button only when the bar is visible and an event is selected.
 * MainActivityObserver applies the same center-button rule when the selected event changes, so the
 * button stays consistent from either trigger.
 */
package app.main;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.Objects;

import analytics.AnalyticsParams;
import app.article.ui.ArticleLoader;
import app.internal.Intrinsics;
import events.SelectedEvent;

import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.main.MainViewModel;

public final class NavigationChangeListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavigationChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        MainActivity activity = this.activity;
        int index = MainActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(destination, "destination");
        MainViewModel viewModel = activity.getViewModel();
        // A destination without a label is logged as the string "null", since String.valueOf turns
        // a null reference into that text.
        String label = String.valueOf(destination.getLabel());
        Objects.requireNonNull(viewModel);
        ArticleLoader analytics = viewModel.analytics;
        Objects.requireNonNull(analytics);
        analytics.logger.logEvent(new androidx.navigation.AnalyticsEvent("screen_view", new AnalyticsParams.ScreenParams(label), null, 4));
        // Dialog destinations leave the bottom bar as it is.
        if (!Intrinsics.areEqual(destination.getNavigatorName(), "dialog")) {
            boolean showCenterButton = true;
            View bottomNav = activity.getBinding().bottomNav;
            Intrinsics.checkNotNullExpressionValue(bottomNav, "binding.bottomNav");
            // The bar is visible only when the destination id is in topLevelDestinations.
            bottomNav.setVisibility(activity.getTopLevelDestinations().contains(destination.getId()) ? View.VISIBLE : View.GONE);
            // Visibility is read back from the view just updated, 0 being View.VISIBLE, so the
            // center button follows the bar in the same call.
            boolean bottomNavVisible = bottomNav.getVisibility() == 0;
            View centerButton = activity.getBinding().centerButton;
            Intrinsics.checkNotNullExpressionValue(centerButton, "binding.centerButton");
            if (bottomNavVisible) {
                SelectedEvent selectedEvent = SelectedEvent.INSTANCE;
                // The current event is read from SelectedEvent's LiveData at this moment; a later
                // change of event is handled by the bottom-navigation observer, not here.
                if (SelectedEvent.INSTANCE.getCurrentEvent().getValue() == null) {
                    showCenterButton = false;
                }
            } else {
                showCenterButton = false;
            }
            centerButton.setVisibility(showCenterButton ? View.VISIBLE : View.GONE);
        }
    }
}
