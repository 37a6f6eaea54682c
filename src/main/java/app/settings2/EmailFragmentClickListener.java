/*
 * One click handler class serves two buttons of the email settings screen, chosen by the action
 * code given at construction. Code 0 pops the navigation back stack, and any other code validates
 * the email held in the view model. Validation writes a string resource id, or null on success, to
 * the view model's error live data, and only a valid email is passed on to saveEmail.
 */
package app.settings2;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import events.tracx.mitjamaratosantapola.R;

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment;

import app.extensions.ExtensionsKt;

public final class EmailFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsEditProfileEmailFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    // Navigate back
                    NavHostFragment.findNavController(fragment).popBackStack();
                    return;
                }
            default:
                {
                    // Validate the entered email and save it when valid
                    SettingsEditProfileViewModel model = fragment.getViewModel();
                    CharSequence email = model.getEmail().getValue();
                    // A missing or empty value is reported as required before any format check, so
                    // isValidEmail only ever sees non-empty input.
                    boolean valid = false;
                    if (email == null || email.length() == 0) {
                        model.getEmailError().setValue(R.string.register_email_error_required);
                    } else if (!ExtensionsKt.isValidEmail(model.getEmail().getValue())) {
                        model.getEmailError().setValue(R.string.register_email_error_invalid);
                    } else {
                        // Setting the error to null clears a message left by an earlier failed
                        // attempt.
                        model.getEmailError().setValue(null);
                        valid = true;
                    }
                    if (valid) {
                        model.saveEmail();
                    }
                    return;
                }
        }
    }

    public EmailFragmentClickListener(SettingsEditProfileEmailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
