/*
 * Observes live data for the forgot-password screen. Action 0 shows either the reset button or its
 * progress indicator from a loading flag, and any other action turns an optional string resource
 * id into the email field's error text.
 */
package forgotpassword;

import android.view.View;

import androidx.lifecycle.Observer;

import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment;

public final class ForgotPasswordObserver implements Observer {
    public final int action;
    public final MaterialForgotPasswordFragment fragment;

    public ForgotPasswordObserver(MaterialForgotPasswordFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (action) {
            case 0:
                {
                    // Swap the reset button for the progress indicator while loading
                    Boolean loading = (Boolean) obj;
                    View resetButton = fragment.getBinding().resetButton;
                    // GONE rather than INVISIBLE means the hidden view takes up no layout space.
                    resetButton.setVisibility(!loading.booleanValue() ? View.VISIBLE : View.GONE);
                    View resetProgress = fragment.getBinding().resetProgress;
                    resetProgress.setVisibility(!loading.booleanValue() ? View.GONE : View.VISIBLE);
                    return;
                }
            default:
                {
                    Integer error = (Integer) obj;
                    // Null clears the error. Otherwise the id is resolved through the fragment's
                    // getString, which needs the fragment to be attached.
                    fragment.getBinding().emailInput.setError(error == null ? null : fragment.getString(error.intValue()));
                    return;
                }
        }
    }
}
