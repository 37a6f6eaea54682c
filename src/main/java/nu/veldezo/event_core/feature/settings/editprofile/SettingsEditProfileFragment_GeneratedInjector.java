package nu.veldezo.event_core.feature.settings.editprofile;

/**
 * Injects SettingsEditProfileFragment; the fragment component implements it.
 */
public interface SettingsEditProfileFragment_GeneratedInjector {
    void injectSettingsEditProfileFragment(SettingsEditProfileFragment settingsEditProfileFragment);
}
