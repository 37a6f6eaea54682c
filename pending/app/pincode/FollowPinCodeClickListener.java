package app.pincode;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import events.tracx.mitjamaratosantapola.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import navigation.NavigationUtils;

import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment;

/**
 * Click handler for the follow pin code screen. The kind picks the action: 0 navigates up, 1 opens
 * the QR scan screen, and any other value forwards the click to the view model.
 */
public final class FollowPinCodeClickListener implements View.OnClickListener {
    public final FollowPinCodeFragment fragment;
    public final int kind;

    // Override the onClick method to handle button click events
    @Override
    public final void onClick(View v) {
        // The kind is fixed at construction, so one instance always performs the same action.
        switch (this.kind) {
            case 0: {
                FollowPinCodeFragment this$0 = this.fragment;
                KProperty[] properties = FollowPinCodeFragment.bindingProperties;

                // Check that the 'this$0' variable is not null to prevent null pointer exceptions
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // Navigate back to the previous fragment
                this$0.getNavController().navigateUp();
                return;
            }
            case 1: {
                FollowPinCodeFragment this$0 = this.fragment;
                KProperty[] properties = FollowPinCodeFragment.bindingProperties;

                // Check that the 'this$0' variable is not null to prevent null pointer exceptions
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // Navigate to the QR scan fragment
                NavController navController = this$0.getNavController();
                // Throws if the fragment hands back a null nav controller, before any navigation
                // is attempted.
                Intrinsics.checkNotNullExpressionValue(navController, "navController");
                NavigationUtils.navigate(navController,
                        new ActionOnlyNavDirections(R.id.action_followPinCodeFragment_to_scanQrFragment));
                return;
            }
            // Every kind other than 0 and 1 lands here.
            default: {
                FollowPinCodeFragment this$0 = this.fragment;
                KProperty[] properties = FollowPinCodeFragment.bindingProperties;

                // Check that the 'this$0' variable is not null to prevent null pointer exceptions
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                this$0.getViewModel().onActionClicked();
                return;
            }
        }
    }

    public FollowPinCodeClickListener(FollowPinCodeFragment followPinCodeFragment, int i) {
        this.kind = i;
        this.fragment = followPinCodeFragment;
    }
}
