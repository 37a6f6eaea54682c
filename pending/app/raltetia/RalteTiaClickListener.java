package app.raltetia;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.settings.editprofile.UpdateRoleCoroutine;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment;

import s8.a_2;

/**
 * One listener serves the role screen's buttons, selected by action. 0 goes back, 1 saves, 2 picks
 * participant and 3 picks supporter. Every other value, including negatives, picks volunteer.
 */
public final class RalteTiaClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsEditProfileRoleFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingsEditProfileRoleFragment closeFragment = this.fragment;
                KProperty[] fragmentPropertyArr = SettingsEditProfileRoleFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(closeFragment, "this$0");
                closeFragment.getNavController().j();
                return;
            case 1:
                SettingsEditProfileRoleFragment saveFragment = this.fragment;
                KProperty[] fragmentPropertyArr2 = SettingsEditProfileRoleFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(saveFragment, "this$0");
                SettingsEditProfileViewModel viewModel = saveFragment.getViewModel();
                // Throws NullPointerException before anything is launched if the fragment returns
                // no view model.
                Objects.requireNonNull(viewModel);
                // The update is tied to the view model's scope, not to this view or fragment.
                // Without the view model, UpdateRoleCoroutine has nothing to act on.
                a_2.o(ViewModelKt.getViewModelScope(viewModel), null, null, new UpdateRoleCoroutine(viewModel, null), 3, null);
                return;
            case 2:
                SettingsEditProfileRoleFragment participantFragment = this.fragment;
                KProperty[] fragmentPropertyArr3 = SettingsEditProfileRoleFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(participantFragment, "this$0");
                // The role buttons only call setRole on the view model; persisting the choice goes
                // through action 1.
                participantFragment.getViewModel().setRole(ProfileRole.PARTICIPANT);
                return;
            case 3:
                SettingsEditProfileRoleFragment supporterFragment = this.fragment;
                KProperty[] fragmentPropertyArr4 = SettingsEditProfileRoleFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(supporterFragment, "this$0");
                supporterFragment.getViewModel().setRole(ProfileRole.SUPPORTER);
                return;
            default:
                SettingsEditProfileRoleFragment volunteerFragment = this.fragment;
                KProperty[] fragmentPropertyArr5 = SettingsEditProfileRoleFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(volunteerFragment, "this$0");
                volunteerFragment.getViewModel().setRole(ProfileRole.VOLUNTEER);
                return;
        }
    }

    public RalteTiaClickListener(SettingsEditProfileRoleFragment settingsEditProfileRoleFragment, int i) {
        this.action = i;
        this.fragment = settingsEditProfileRoleFragment;
    }
}
