/*
 * Handles clicks on the edit-profile-name screen for one fragment, and the kind fixed at
 * construction chooses the action. The back action pops the navigation stack through the
 * NavController held in the fragment's navArgs delegate. The save action validates both name
 * fields in the view model and writes an error resource or null into each error holder. Only when
 * both names are non-empty does it hand a new UpdateNameCoroutine for the view model to s8.a_2.o.
 */
package app.profile2;

import android.view.View;

import androidx.navigation.NavController;

import app.settings.editprofile.UpdateNameCoroutine;

import events.tracx.mitjamaratosantapola.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment;

/**
 * The EditProfileNameClickListener is a class that handles click events for an edit profile name fragment.
 * Kind 0 navigates up in the navigation controller; any other kind validates the entered names
 * and, when both are filled in, starts updating the name.
 */
public final class EditProfileNameClickListener implements View.OnClickListener {
    /**
     * Fragment that supplies both the NavController and the view model.
     */
    public final SettingsEditProfileNameFragment fragment;
    /**
     * 0 means back; every other value runs validation and save.
     */
    public final int kind;

    /**
     * Override the onClick method to handle button clicks.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        // Kind is read on each click, so one class serves both buttons.
        switch (this.kind) {
            case 0: {
                SettingsEditProfileNameFragment settingsEditProfileNameFragment = this.fragment;
                KProperty[] properties = SettingsEditProfileNameFragment.delegates;
                Intrinsics.checkNotNullParameter(settingsEditProfileNameFragment, "this$0");
                ((NavController) settingsEditProfileNameFragment.navArgs.getValue()).navigateUp();
                return;
            }
            default: {
                SettingsEditProfileNameFragment settingsEditProfileNameFragment = this.fragment;
                KProperty[] properties = SettingsEditProfileNameFragment.delegates;
                Intrinsics.checkNotNullParameter(settingsEditProfileNameFragment, "this$0");
                SettingsEditProfileViewModel viewModel = settingsEditProfileNameFragment.getViewModel();
                // Holds one validity flag per field, so the save decision is made only after both
                // fields are checked and both error values are set.
                Boolean[] Args = new Boolean[2];
                CharSequence firstNameValue = viewModel.firstName.getValue();
                boolean firstNameValid = false;
                // Null and empty both count as missing; a name made only of spaces has a length
                // above zero and passes.
                if (firstNameValue == null || firstNameValue.length() == 0) {
                    // Stores a string resource id rather than message text.
                    viewModel.firstNameError.setValue(Integer.valueOf((int) R.string.register_first_name_error_required));
                    firstNameValid = false;
                } else {
                    // Setting null clears an earlier error once the field is filled.
                    viewModel.firstNameError.setValue(null);
                    firstNameValid = true;
                }
                Args[0] = firstNameValid;
                CharSequence lastNameValue = viewModel.lastName.getValue();
                boolean lastNameValid = false;
                // Same rule as the first name; this check runs even when the first name already
                // failed, so both errors appear at once.
                if (lastNameValue == null || lastNameValue.length() == 0) {
                    viewModel.lastNameError.setValue(Integer.valueOf((int) R.string.register_last_name_error_required));
                } else {
                    viewModel.lastNameError.setValue(null);
                    lastNameValid = true;
                }
                Args[1] = lastNameValid;
                // Example: first name "Ana" and an empty last name give [true, false]; the
                // collection built from Args contains FALSE, so nothing is saved and only
                // lastNameError is set.
                if (!o8.a_2.v(Args).contains(Boolean.FALSE)) {
                    // Launch the coroutine that updates the name
                    s8.a_2.o(e.f_2.h(viewModel), null, null, new UpdateNameCoroutine(viewModel, null), 3, null);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Any int is accepted; every value other than 0 acts as save.
     */
    public EditProfileNameClickListener(SettingsEditProfileNameFragment settingsEditProfileNameFragment, int i) {
        this.kind = i;
        this.fragment = settingsEditProfileNameFragment;
    }
}
