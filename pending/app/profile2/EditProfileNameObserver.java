package app.profile2;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment;

/**
 * The `EditProfileNameObserver` class observes the data of the edit profile name fragment,
 * such as the loading status, the name errors and the finished update, and updates the UI accordingly.
 * The `kind` field determines which data is being observed.
 */
public final class EditProfileNameObserver implements Observer {
    public final SettingsEditProfileNameFragment fragment;
    public final int                                     kind;

    /**
    * Called when the data being observed is changed.
    * This function handles the changes in the UI based on the kind of data being observed.
    * 
    * @param obj The new value of the data being observed.
    */
    @Override
    public final void onChanged(Object obj) {
        // Kinds: 0 loading, 1 first name error, 2 last name error, and any other value the
        // finished update.
        switch (this.kind) {
            case 0: {
                SettingsEditProfileNameFragment settingsEditProfileNameFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                KProperty[] properties = SettingsEditProfileNameFragment.delegates;
                Intrinsics.checkNotNullParameter(settingsEditProfileNameFragment, "this$0");
                View saveButton = settingsEditProfileNameFragment.getBinding().saveButton;
                Intrinsics.checkNotNullExpressionValue(saveButton, "binding.saveButton");
                // The save button and loader are mutually exclusive. True hides the button (8,
                // GONE) and shows the loader (0, VISIBLE), and false does the reverse. A null
                // value throws on unboxing.
                saveButton.setVisibility(!bool.booleanValue() ? 0 : 8);
                View loader = settingsEditProfileNameFragment.getBinding().loader;
                Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
                loader.setVisibility(!bool.booleanValue() ? 8 : 0);
                return;
            }
            case 1: {
                SettingsEditProfileNameFragment settingsEditProfileNameFragment = this.fragment;
                Integer error = (Integer) obj;
                KProperty[] properties = SettingsEditProfileNameFragment.delegates;
                Intrinsics.checkNotNullParameter(settingsEditProfileNameFragment, "this$0");
                // The error is a string resource id or null; null clears an error set during
                // validation.
                settingsEditProfileNameFragment.getBinding().firstNameInput.setError(error);
                return;
            }
            case 2: {
                SettingsEditProfileNameFragment settingsEditProfileNameFragment = this.fragment;
                Integer error = (Integer) obj;
                KProperty[] properties = SettingsEditProfileNameFragment.delegates;
                Intrinsics.checkNotNullParameter(settingsEditProfileNameFragment, "this$0");
                settingsEditProfileNameFragment.getBinding().lastNameInput.setError(error);
                return;
            }
            default: {
                SettingsEditProfileNameFragment settingsEditProfileNameFragment = this.fragment;
                // The Boolean is not read, so any emission closes the screen by navigating up.
                Boolean bool = (Boolean) obj;
                KProperty[] properties = SettingsEditProfileNameFragment.delegates;
                Intrinsics.checkNotNullParameter(settingsEditProfileNameFragment, "this$0");
                ((NavController) settingsEditProfileNameFragment.navArgs.getValue()).navigateUp();
                return;
            }
        }
    }

    public EditProfileNameObserver(SettingsEditProfileNameFragment settingsEditProfileNameFragment, int i) {
        this.kind = i;
        this.fragment = settingsEditProfileNameFragment;
    }
}
