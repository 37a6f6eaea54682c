/*
 * Observes live data for this forgot-password fragment variant. Action 0 switches between the
 * reset button and the progress indicator from a loading flag. Any other action passes the error
 * value straight to the email input, whereas the other forgot-password observer first resolves it
 * to a string.
 */
package forgotpassword;

import android.view.View;

import androidx.lifecycle.Observer;

import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment;

public final class VeldezoForgotPasswordObserver implements Observer {
    public final int action;
    public final VeldezoForgotPasswordFragment fragment;

    public VeldezoForgotPasswordObserver(VeldezoForgotPasswordFragment fragment, int action) {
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
                    // A null loading flag fails when unboxed, so the observed source must emit
                    // only true or false.
                    resetButton.setVisibility(!loading.booleanValue() ? View.VISIBLE : View.GONE);
                    View resetProgress = fragment.getBinding().resetProgress;
                    resetProgress.setVisibility(!loading.booleanValue() ? View.GONE : View.VISIBLE);
                    return;
                }
            default:
                {
                    Integer error = (Integer) obj;
                    fragment.getBinding().emailInput.setError(error);
                    return;
                }
        }
    }
}
