package nu.veldezo.event_core.feature.settings.editprofile.password;

/**
 * Injects SettingsEditProfilePasswordFragment; the fragment component implements it.
 */
public interface SettingsEditProfilePasswordFragment_GeneratedInjector {
    void injectSettingsEditProfilePasswordFragment(SettingsEditProfilePasswordFragment settingsEditProfilePasswordFragment);
}
