package nu.veldezo.event_core.feature.settings.editprofile.role;

/**
 * Injects SettingsEditProfileRoleFragment; the fragment component implements it.
 */
public interface SettingsEditProfileRoleFragment_GeneratedInjector {
    void injectSettingsEditProfileRoleFragment(SettingsEditProfileRoleFragment settingsEditProfileRoleFragment);
}
