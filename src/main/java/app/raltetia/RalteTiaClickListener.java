/*
 * Routes clicks on the role-editing screen by an action code set at construction. Code 0 navigates
 * up and code 1 asks the view model to save the role. Codes 2 and 3 and any other value select the
 * participant, supporter and volunteer roles in the view model.
 */
package app.raltetia;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment;

public final class RalteTiaClickListener implements View.OnClickListener {
    /**
     * Any value above 3, or below 0, falls to the default branch and selects the volunteer role.
     */
    public final int action;
    public final SettingsEditProfileRoleFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingsEditProfileRoleFragment closeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(closeFragment, "this$0");
                // Closing makes no view model call in this branch.
                closeFragment.getNavController().navigateUp();
                return;
            case 1:
                SettingsEditProfileRoleFragment saveFragment = this.fragment;
                Intrinsics.checkNotNullParameter(saveFragment, "this$0");
                SettingsEditProfileViewModel viewModel = saveFragment.getViewModel();
                // requireNonNull throws if the fragment returns no view model, before saveRole is
                // reached.
                Objects.requireNonNull(viewModel);
                viewModel.saveRole();
                return;
            case 2:
                SettingsEditProfileRoleFragment participantFragment = this.fragment;
                Intrinsics.checkNotNullParameter(participantFragment, "this$0");
                // Each role branch differs only in the ProfileRole constant passed to setRole.
                participantFragment.getViewModel().setRole(ProfileRole.PARTICIPANT);
                return;
            case 3:
                SettingsEditProfileRoleFragment supporterFragment = this.fragment;
                Intrinsics.checkNotNullParameter(supporterFragment, "this$0");
                supporterFragment.getViewModel().setRole(ProfileRole.SUPPORTER);
                return;
            default:
                SettingsEditProfileRoleFragment volunteerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(volunteerFragment, "this$0");
                volunteerFragment.getViewModel().setRole(ProfileRole.VOLUNTEER);
                return;
        }
    }

    /**
     * The fragment is held for the listener's lifetime and used on every click.
     */
    public RalteTiaClickListener(SettingsEditProfileRoleFragment settingsEditProfileRoleFragment, int i) {
        this.action = i;
        this.fragment = settingsEditProfileRoleFragment;
    }
}
