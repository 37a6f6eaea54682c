/*
 * Callback that applies an action to a SettingsEditProfileRoleFragment through its apply method.
 */
package app.raltetia;

import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment;

public interface RalteTiaCallback {
    void apply(SettingsEditProfileRoleFragment settingsEditProfileRoleFragment);
}
