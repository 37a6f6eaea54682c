package app.settings2;

import android.view.View;

import androidx.navigation.NavController;

import events.tracx.mitjamaratosantapola.R;

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment;

import app.settings.editprofile.UpdateEmailCoroutine;

import app.extensions.ExtensionsKt;

import coroutines.CoroutineLauncher;

import viewmodel.ViewModelScopes;

/**
 * One listener class serves two buttons, chosen by action. 0 navigates back, and any other value
 * validates the email and saves it.
 */
public final class EmailFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsEditProfileEmailFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    // Navigate back
                    ((NavController) fragment.navController.getValue()).j();
                    return;
                }
            default:
                {
                    // Validate the entered email and save it when valid
                    SettingsEditProfileViewModel model = fragment.getViewModel();
                    CharSequence email = model.email.d();
                    boolean valid = false;
                    // Null and empty text both count as missing and get the required message. This
                    // means the format check only runs on non-empty text.
                    if (email == null || email.length() == 0) {
                        model.emailError.m(R.string.register_email_error_required);
                    } else if (!ExtensionsKt.isValidEmail(model.email.d())) {
                        model.emailError.m(R.string.register_email_error_invalid);
                    } else {
                        // Passing null clears any message left from an earlier failed attempt
                        // before the save starts.
                        model.emailError.m(null);
                        valid = true;
                    }
                    // The save only launches after every check passes. An invalid entry sets its
                    // error and starts nothing.
                    if (valid) {
                        CoroutineLauncher.launch(ViewModelScopes.scope(model), null, null, new UpdateEmailCoroutine(model, null), 3, null);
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
