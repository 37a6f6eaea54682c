/*
 * Handles clicks on the pin-code settings screen, with the integer given at construction choosing
 * what a click does: 0 navigates up, 1 opens the QR-scan destination and any other value passes
 * the click to the fragment's view model. One listener class can therefore serve several buttons
 * by building one instance per kind.
 */
package pincode.ui;

import android.view.View;

import androidx.navigation.NavController;

import app.stream.FragmentProperty;

import events.tracx.mitjamaratosantapola.R;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationUtils;

import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment;

public final class PinCodeClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsPinCodeFragment fragment;

    public PinCodeClickListener(SettingsPinCodeFragment settings, int kind) {
        this.action = kind;
        this.fragment = settings;
    }

    @Override
    public final void onClick(View v) {
        // The kind is fixed per instance, so every click on a given view always takes the same
        // branch.
        switch (this.action) {

            case 0:
                SettingsPinCodeFragment this$0 = this.fragment;
                FragmentProperty[] fragmentPropertyArr = SettingsPinCodeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getNavController().navigateUp();
                break;

            case 1:
                SettingsPinCodeFragment this$02 = this.fragment;
                FragmentProperty[] fragmentPropertyArr2 = SettingsPinCodeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                NavController navController = this$02.getNavController();
                Intrinsics.checkNotNullExpressionValue(navController, "navController");
                // Uses a fixed action id with no arguments, so this navigation carries no data to
                // the scan screen.
                NavigationUtils.navigate(navController, new androidx.navigation.ActionOnlyNavDirections(R.id.action_followPinCodeFragment_to_scanQrFragment));
                break;

            // Every kind other than 0 and 1 lands here, not only 2.
            default:
                SettingsPinCodeFragment this$03 = this.fragment;
                FragmentProperty[] fragmentPropertyArr3 = SettingsPinCodeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.getViewModel().handleClick();
        }
    }
}
