/*
 * Keeps the role setup screen in step with its view model. Kind 0 receives the selected role,
 * highlights the matching toggle, sets the next button label and copies the role into the shared
 * setup view model. Any other kind receives a Boolean that enables or disables the next button.
 * The order inside kind 0 is UI first, then the shared view model, and the copy happens even for
 * roles that match no toggle.
 */
package app.profile.setup;

import androidx.lifecycle.Observer;

import events.tracx.mitjamaratosantapola.R;

import java.util.Objects;

import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.RoleToggle;
import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel;

import app.stream.FragmentProperty;
import kotlin.jvm.internal.Intrinsics;

public final class RoleStateObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int kind;
    public final ProfileSetupRoleFragment fragment;

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                ProfileSetupRoleFragment fragment = this.fragment;
                ProfileRole role = (ProfileRole) object;
                FragmentProperty[] propertyDelegates = ProfileSetupRoleFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null role changes nothing: neither the toggles, the button label nor the
                // shared view model's role.
                if (role != null) {
                    switch (role) {
                        case PARTICIPANT: {
                            RoleToggle roleToggle = (RoleToggle) fragment.getBinding3().toggleContainer.participantToggle;
                            Intrinsics.checkNotNullExpressionValue(roleToggle, "binding.toggleContainer.participantToggle");
                            fragment.selectRole(roleToggle);
                            // Participant is the only role that labels the button with
                            // general_next; supporter and volunteer both get general_finish.
                            fragment.getBinding3().nextButton.setText(R.string.general_next);
                            break;
                        }
                        case SUPPORTER: {
                            RoleToggle roleToggle2 = (RoleToggle) fragment.getBinding3().toggleContainer.supporterToggle;
                            Intrinsics.checkNotNullExpressionValue(roleToggle2, "binding.toggleContainer.supporterToggle");
                            fragment.selectRole(roleToggle2);
                            fragment.getBinding3().nextButton.setText(R.string.general_finish);
                            break;
                        }
                        case VOLUNTEER: {
                            RoleToggle roleToggle3 = (RoleToggle) fragment.getBinding3().toggleContainer.volunteerToggle;
                            Intrinsics.checkNotNullExpressionValue(roleToggle3, "binding.toggleContainer.volunteerToggle");
                            fragment.selectRole(roleToggle3);
                            fragment.getBinding3().nextButton.setText(R.string.general_finish);
                            break;
                        }
                        // Any other enum constant selects no toggle and keeps the previous button
                        // label. It is still passed to the shared view model below.
                        default:
                            break;
                    }
                    ProfileSetupViewModel sharedViewModel = fragment.getSharedViewModel();
                    Objects.requireNonNull(sharedViewModel);

                    // Every non-null role reaches the shared setup view model. For the three known
                    // roles it therefore matches the highlighted toggle.
                    sharedViewModel.setRole(role);
                }
                break;
            }
            default: {
                ProfileSetupRoleFragment fragment = this.fragment;
                Boolean flag = (Boolean) object;
                FragmentProperty[] propertyDelegates = ProfileSetupRoleFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EventButton eventButton = fragment.getBinding3().nextButton;
                // A null flag throws instead of leaving the button unchanged.
                Intrinsics.checkNotNullExpressionValue(flag, "it");
                eventButton.setEnabled(flag);
                break;

            }
        }
    }

    public RoleStateObserver(ProfileSetupRoleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
