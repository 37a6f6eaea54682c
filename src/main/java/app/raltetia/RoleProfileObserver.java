package app.raltetia;

import androidx.lifecycle.Observer;

import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment;

/**
 * Starts the role screen on the profile's role for the selected event. A null profile or role
 * leaves the current choice.
 */
public final class RoleProfileObserver implements Observer<Profile> {
    public final SettingsEditProfileRoleFragment fragment;

    public RoleProfileObserver(SettingsEditProfileRoleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Profile profile) {
        if (profile != null && profile.eventSettings != null) {
            fragment.getViewModel().setRole(profile.eventSettings.role);
        }
    }
}
