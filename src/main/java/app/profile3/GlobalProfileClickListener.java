/*
 * Dispatches clicks on the global profile screen, which ProfileObserver installs when a profile
 * exists but no event is selected. The stored index picks the action: 0 fires
 * eventsLoadingTrigger, 1 fires refreshTrigger, 2 calls onSettingsClicked and 3 calls
 * onLogoutClicked. Any other index navigates to event selection, talking to the NavController
 * directly rather than going through the view model.
 */
package app.profile3;

import android.view.View;

import androidx.navigation.NavController;

import app.extensions.ExtensionsKt;
import app.navigation.NavigationUtils;
import app.navigation.actions.ProfileToSelectEventAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.profile.GlobalProfileFragment;

public final class GlobalProfileClickListener implements View.OnClickListener {
    public final int index;
    public final GlobalProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                GlobalProfileFragment fragment = this.fragment;
                KProperty[] delegatedProperties = GlobalProfileFragment.delegatedProperties;
                // Throws NullPointerException if the listener was built with a null fragment,
                // before any view model call is made.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ExtensionsKt.setTrue(fragment.getProfileViewModel().eventsLoadingTrigger);
                return;
            case 1:
                fragment = this.fragment;
                delegatedProperties = GlobalProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ExtensionsKt.setTrue(fragment.getProfileViewModel().refreshTrigger);
                return;
            case 2:
                fragment = this.fragment;
                delegatedProperties = GlobalProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getProfileViewModel().onSettingsClicked();
                return;
            case 3:
                fragment = this.fragment;
                delegatedProperties = GlobalProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getProfileViewModel().onLogoutClicked();
                return;
            default:
                fragment = this.fragment;
                delegatedProperties = GlobalProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null NavController makes the check below throw; the select-event action is
                // then built with a null first argument and -1L.
                NavController navController = fragment.getNavController();
                Intrinsics.checkNotNullExpressionValue(navController, "navController");
                NavigationUtils.navigate(navController, new ProfileToSelectEventAction(null, -1L));
                return;
        }
    }

    /**
     * Stores the fragment and index without checking either; a null fragment fails only when a
     * click arrives.
     */
    public GlobalProfileClickListener(GlobalProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
