/*
 * Passes RegisterActivity's observed values on to activity-level reactions. Two kinds show a
 * prepared snackbar whenever their value changes, whatever the Integer holds. The remaining kind
 * handles a finished registration: it logs a sign_up analytics event, then either launches
 * ImageActivity for an account image or sets the result and finishes. An email from a WithEmail
 * result is put under the extra_email key in whichever intent is used.
 */
package register;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;

import config.InjectedService;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.sportid.image.ImageActivity;
import nu.veldezo.sportid.image.ImageViewModel;
import nu.veldezo.sportid.register.RegisterActivity;

import result.RegisterResult;

import widgets.Snackbar;

/**
 * This class is an observer for the RegisterActivity.
 * The observed kinds are terms and conditions errors, age restriction errors,
 * and registration results.
 */
public final class RegisterActivityObserver implements Observer {
    /**
     * 0 selects the terms snackbar, 1 the age snackbar, and anything else the registration result.
     */
    public final int              kind;
    /**
     * Activity that supplies the snackbars, analytics, service and result launcher.
     */
    public final RegisterActivity activity;

    /**
    * This function is called when the observed value changes.
    * It receives the new value of the observed value and performs actions based on the kind of change.
    *
    * @param obj The new value of the observed value.
    */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                RegisterActivity registerActivity = this.activity;
                // The Integer is cast but never read; any emission shows the snackbar.
                Integer num = (Integer) obj;
                int flag = RegisterActivity.EMPTY_FLAG;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                registerActivity.getTermsErrorSnackbar().show();
                return;
            }
            case 1: {
                RegisterActivity registerActivity = this.activity;
                Integer num = (Integer) obj;
                int flag = RegisterActivity.EMPTY_FLAG;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                registerActivity.getAgeErrorSnackbar().show();
                return;
            }
            default: {
                RegisterActivity registerActivity = this.activity;
                RegisterResult registerResult = (RegisterResult) obj;
                int flag = RegisterActivity.EMPTY_FLAG;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                ((FirebaseAnalytics) registerActivity.analytics.getValue()).logEvent("sign_up", null);
                // The injected service decides whether an image step follows; analytics is logged
                // before this check, so both paths record the sign-up.
                boolean requiresImage = ((InjectedService) registerActivity.service.getValue()).needsImageUpload();
                if (requiresImage) {
                    Intent intent = new Intent(registerActivity, ImageActivity.class);
                    // Opens the image screen in account mode; the activity's launcher receives its
                    // outcome, and the activity is not finished on this path.
                    intent.putExtra("type", ImageViewModel.Type.ACCOUNT);
                    // A Done result adds no extra to the image intent.
                    if (registerResult instanceof RegisterResult.WithEmail) {
                        intent.putExtra("extra_email", ((RegisterResult.WithEmail) registerResult).email);
                    }
                    registerActivity.getActivityResultLauncher().launch(intent, null);
                    return;
                } else if (!requiresImage) {
                    // Done sets RESULT_OK (-1) with no data; WithEmail also returns the address in
                    // extra_email; any other result type leaves the default result before
                    // finishing.
                    if (registerResult instanceof RegisterResult.Done) {
                        registerActivity.setResult(-1);
                    } else if (registerResult instanceof RegisterResult.WithEmail) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("extra_email", ((RegisterResult.WithEmail) registerResult).email);
                        registerActivity.setResult(-1, resultIntent);
                    }
                    // Finishes for every result type once no image is required.
                    registerActivity.finish();
                    return;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Kind is not validated; every value other than 0 and 1 is treated as a registration result.
     */
    public RegisterActivityObserver(RegisterActivity registerActivity, int i) {
        this.kind = i;
        this.activity = registerActivity;
    }
}
