package nu.veldezo.event_core.feature.settings.editprofile.email;

/**
 * Injects SettingsEditProfileEmailFragment; the fragment component implements it.
 */
public interface SettingsEditProfileEmailFragment_GeneratedInjector {
    void injectSettingsEditProfileEmailFragment(SettingsEditProfileEmailFragment settingsEditProfileEmailFragment);
}
