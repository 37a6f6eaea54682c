/*
 * Observes live data for the email settings screen, with the behaviour chosen by the action code.
 * Code 0 switches between the save button and the loader from a loading flag, code 1 passes an
 * error value to the email input, and any other code navigates back each time the observed value
 * changes. Each instance must observe a stream whose values match its branch's cast, or a
 * ClassCastException follows.
 */
package app.settings2;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment;

public final class EmailFragmentObserver implements Observer {
    public final int action;
    public final SettingsEditProfileEmailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (action) {
            case 0:
                {
                    // Swap the save button for the loader while saving
                    Boolean loading = (Boolean) obj;
                    View saveButton = fragment.getBinding().saveButton;
                    // A null loading value fails when unboxed, and the two views always end with
                    // opposite visibility.
                    saveButton.setVisibility(!loading.booleanValue() ? View.VISIBLE : View.GONE);
                    View loader = fragment.getBinding().loader;
                    loader.setVisibility(!loading.booleanValue() ? View.GONE : View.VISIBLE);
                    return;
                }
            case 1:
                {
                    Integer error = (Integer) obj;
                    fragment.getBinding().emailInput.setError(error);
                    return;
                }
            default:
                {
                    // Navigate back
                    NavHostFragment.findNavController(fragment).popBackStack();
                    return;
                }
        }
    }

    public EmailFragmentObserver(SettingsEditProfileEmailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
