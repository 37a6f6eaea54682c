/*
 * Click handler for buttons on the explore screen. The kind fixed at construction chooses between
 * two navigation actions on the fragment's NavController. Both navigate through NavigationUtils
 * with an action-only direction.
 */
package explore;

import android.view.View;

import androidx.navigation.NavController;

import events.tracx.mitjamaratosantapola.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import navigation.NavigationUtils;

import nu.veldezo.event_core.feature.explore.ExploreFragment;

public final class ExploreClickListener implements View.OnClickListener {
    /**
     * 0 opens favorites, and any other value clears loading and opens notifications.
     */
    public final int kind;
    public final ExploreFragment fragment;

    @Override
    public final void onClick(View view) {
        // kind selects the navigation target of this listener
        switch (this.kind) {
            case 0: {
                ExploreFragment exploreFragment = this.fragment;
                KProperty[] properties = ExploreFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                NavController navController = exploreFragment.getNavController();
                Intrinsics.checkNotNullExpressionValue(navController, "navController");
                NavigationUtils.navigate(navController, new androidx.navigation.ActionOnlyNavDirections(R.id.action_explore_to_favoritesFragment));
                return;
            }
            default: {
                ExploreFragment exploreFragment = this.fragment;
                KProperty[] properties = ExploreFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                // The shared LoadingState is set with 0 before the notifications navigation, so
                // the loading update happens first.
                app.feedback.dialogs.LoadingState.INSTANCE.setLoading(0);
                NavController navController = exploreFragment.getNavController();
                Intrinsics.checkNotNullExpressionValue(navController, "navController");
                NavigationUtils.navigate(navController, new androidx.navigation.ActionOnlyNavDirections(R.id.action_explore_to_notificationsFragment));
                return;
            }
        }
    }

    /**
     * Stores the fragment and the branch selector; neither is changed afterwards.
     */
    public ExploreClickListener(ExploreFragment exploreFragment, int kind) {
        this.kind = kind;
        this.fragment = exploreFragment;
    }
}
