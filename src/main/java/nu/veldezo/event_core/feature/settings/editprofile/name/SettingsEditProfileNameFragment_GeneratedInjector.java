package nu.veldezo.event_core.feature.settings.editprofile.name;

/**
 * Injects SettingsEditProfileNameFragment; the fragment component implements it.
 */
public interface SettingsEditProfileNameFragment_GeneratedInjector {
    void injectSettingsEditProfileNameFragment(SettingsEditProfileNameFragment settingsEditProfileNameFragment);
}
