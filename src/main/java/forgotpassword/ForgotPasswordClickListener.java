/*
 * Handles clicks for two buttons of the forgot-password screen, chosen by the action code: 0
 * finishes the host activity, and any other code asks the view model to reset the password.
 */
package forgotpassword;

import android.app.Activity;
import android.view.View;

import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final int action;
    public final MaterialForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(MaterialForgotPasswordFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    // Close the screen
                    Activity activity = fragment.getActivity();
                    // A detached fragment returns null from getActivity, and in that case the
                    // click is ignored.
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    fragment.getViewModel().resetPassword();
                    return;
                }
        }
    }
}
