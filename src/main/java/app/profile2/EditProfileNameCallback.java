/*
 * Declares a single hook that hands an edit-profile-name fragment to its implementer.
 */
package app.profile2;

import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment;

public interface EditProfileNameCallback {
    void bindFragment(SettingsEditProfileNameFragment settingsEditProfileNameFragment);
}
