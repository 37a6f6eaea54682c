/*
 * Routes clicks on the anonymous profile screen to its ProfileViewModel. Each clickable view gets
 * its own listener object, and the stored index picks the action. Index 0 opens settings and index
 * 1 fires the connect-start trigger. Any other index logs a create-account analytics event and
 * then fires the settings trigger.
 */
package app.profile3;

import android.view.View;

import analytics.AnalyticsParams;

import app.extensions.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment;
import nu.veldezo.event_core.feature.profile.ProfileViewModel;

public final class AnonymousProfileClickListener implements View.OnClickListener {
    public final int index;
    public final AnonymousProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        // In each branch, Intrinsics.checkNotNullParameter throws NullPointerException if the
        // listener was built with a null fragment, so the view model is reached only after that
        // check passes.
        switch (index) {
            case 0:
                AnonymousProfileFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onSettingsClicked();
                return;
            case 1:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ExtensionsKt.setTrue(fragment.getViewModel().connectStartTrigger);
                return;
            // Catches every index other than 0 and 1, negatives included; the analytics event is
            // sent before the settings trigger is set, on the same click.
            default:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProfileViewModel model = fragment.getViewModel();
                model.analytics.tracker.track(new androidx.navigation.AnalyticsEvent("profile_click_create_account", new AnalyticsParams.EventIdParams(), null, 4));
                ExtensionsKt.setTrue(model.settingsTrigger);
                return;
        }
    }

    public AnonymousProfileClickListener(AnonymousProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
