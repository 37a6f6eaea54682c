/*
 * Receives the results of activities launched from the profile screen and turns them into view
 * model calls or navigation. The index fixed at construction chooses which handling applies. Both
 * branches act only when the result code is -1, Android's Activity.RESULT_OK. Both look for an
 * extra_email string in the returned Intent and, if present, open the email screen with
 * ProfileToEmailAction.
 */
package app.profile3;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.NavController;

import app.navigation.NavigationUtils;
import app.navigation.actions.ProfileToEmailAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.profile.ProfileFragment;

/**
 * Handles results from launched activities. Index 0 creates the new account's profile and navigates
 * when an email comes back. Any
 * other index reloads the profile instead when no email comes back.
 */
public final class ProfileActivityResultListener implements ActivityResultCallback<ActivityResult> {
    public final int index;
    public final ProfileFragment fragment;

    @Override
    public final void onActivityResult(ActivityResult value) {
        switch (index) {
            case 0:
                ProfileFragment fragment = this.fragment;
                ActivityResult result = (ActivityResult) value;
                KProperty[] bindingProperties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any other result code, such as a cancelled activity, falls through to the return
                // with no effect.
                if (result.getResultCode() == -1) {
                    // createProfile runs before the email is inspected, so it is called on every
                    // OK result, even when the Intent is null or carries no email.
                    fragment.getViewModel().createProfile();
                    Intent data = result.getData();
                    if (data != null) {
                        String stringExtra = data.getStringExtra("extra_email");
                        if (stringExtra != null) {
                            NavController controller = fragment.getNavController();
                            Intrinsics.checkNotNullExpressionValue(controller, "navController");
                            NavigationUtils.navigate(controller, new ProfileToEmailAction(stringExtra));
                        }
                    }
                }
                return;
            default:
                fragment = this.fragment;
                result = (ActivityResult) value;
                bindingProperties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Example: an OK result with extra_email set navigates to the email screen. An OK
                // result with no Intent or no extra reloads the profile instead, passing true and
                // a ProfileRefreshAction built on the fragment.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    String email;
                    if (data == null) {
                        email = null;
                    } else {
                        email = data.getStringExtra("extra_email");
                    }
                    if (email != null) {
                        NavController controller = fragment.getNavController();
                        Intrinsics.checkNotNullExpressionValue(controller, "navController");
                        NavigationUtils.navigate(controller, new ProfileToEmailAction(email));
                    } else {
                        fragment.getViewModel().retrieveProfile(true, new ProfileRefreshAction(fragment));
                    }
                }
                return;
        }
    }

    /**
     * Neither argument is checked here; a null fragment throws when the first result arrives.
     */
    public ProfileActivityResultListener(ProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
