/*
 * Observes LiveData for the role-editing screen, with an action code set at construction choosing
 * how each emitted value is used. Code 0 reads the value as a loading flag and swaps the save
 * button with the loader. Codes 1 and 2 navigate up on every emission. Any other code reads the
 * value as a ProfileRole and checks the matching toggle. The cast in each branch means the
 * observed source must emit the type that branch expects.
 */
package app.raltetia;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.event_core.components.RoleToggle;
import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment;

public final class RalteTiaObserver implements Observer {
    /**
     * Selects the branch in onChanged; values above 2 or below 0 take the ProfileRole branch.
     */
    public final int action;
    public final SettingsEditProfileRoleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        boolean z;
        switch (this.action) {
            case 0:
                SettingsEditProfileRoleFragment settingsEditProfileRoleFragment = this.fragment;
                // A null Boolean passes the cast but throws when it is unboxed a few lines below.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(settingsEditProfileRoleFragment, "this$0");
                View saveButton = settingsEditProfileRoleFragment.getBinding().saveButton;
                Intrinsics.checkNotNullExpressionValue(saveButton, "binding.saveButton");
                // z2 starts true and is cleared only when the flag is false, so it ends equal to
                // the flag, while z holds its inverse.
                boolean z2 = true;
                if (!bool.booleanValue()) {
                    z = true;
                } else {
                    z = false;
                }
                // Save and loader are mutually exclusive. With loading true, save is GONE and
                // the loader is VISIBLE; with false it is the reverse.
                saveButton.setVisibility(z ? View.VISIBLE : View.GONE);
                View loader = settingsEditProfileRoleFragment.getBinding().loader;
                Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
                if (!bool.booleanValue()) {
                    z2 = false;
                }
                loader.setVisibility(z2 ? View.VISIBLE : View.GONE);
                return;
            case 1:
                SettingsEditProfileRoleFragment settingsEditProfileRoleFragment2 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(settingsEditProfileRoleFragment2, "this$0");
                // navigateUp runs for true and false alike; only a non-Boolean value, which fails
                // the cast, stops it.
                settingsEditProfileRoleFragment2.getNavController().navigateUp();
                return;
            case 2:
                SettingsEditProfileRoleFragment settingsEditProfileRoleFragment3 = this.fragment;
                Boolean bool3 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(settingsEditProfileRoleFragment3, "this$0");
                // Same handling as action 1, reached through a separate action code.
                settingsEditProfileRoleFragment3.getNavController().navigateUp();
                return;
            default:
                SettingsEditProfileRoleFragment settingsEditProfileRoleFragment4 = this.fragment;
                ProfileRole profileRole = (ProfileRole) obj;
                Intrinsics.checkNotNullParameter(settingsEditProfileRoleFragment4, "this$0");
                // A null role leaves every toggle as it is.
                if (profileRole != null) {
                    // Roles are matched by identity against three constants; any other role
                    // returns without checking a toggle.
                    if (profileRole == ProfileRole.PARTICIPANT) {
                        // The binding's toggle field is cast to RoleToggle before it is handed to
                        // the fragment's checkToggle.
                        RoleToggle participantToggle = (RoleToggle) settingsEditProfileRoleFragment4.getBinding().toggleContainer.participantToggle;
                        Intrinsics.checkNotNullExpressionValue(participantToggle, "binding.toggleContainer.participantToggle");
                        settingsEditProfileRoleFragment4.checkToggle(participantToggle);
                        return;
                    } else if (profileRole == ProfileRole.SUPPORTER) {
                        RoleToggle supporterToggle = (RoleToggle) settingsEditProfileRoleFragment4.getBinding().toggleContainer.supporterToggle;
                        Intrinsics.checkNotNullExpressionValue(supporterToggle, "binding.toggleContainer.supporterToggle");
                        settingsEditProfileRoleFragment4.checkToggle(supporterToggle);
                        return;
                    } else if (profileRole == ProfileRole.VOLUNTEER) {
                        RoleToggle volunteerToggle = (RoleToggle) settingsEditProfileRoleFragment4.getBinding().toggleContainer.volunteerToggle;
                        Intrinsics.checkNotNullExpressionValue(volunteerToggle, "binding.toggleContainer.volunteerToggle");
                        settingsEditProfileRoleFragment4.checkToggle(volunteerToggle);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * The fragment is kept for the observer's lifetime, so every emission acts on the same
     * fragment instance.
     */
    public RalteTiaObserver(SettingsEditProfileRoleFragment settingsEditProfileRoleFragment, int i) {
        this.action = i;
        this.fragment = settingsEditProfileRoleFragment;
    }
}
