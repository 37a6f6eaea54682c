package nu.veldezo.event_core.feature.settings.editprofile.gender;

/**
 * Injects SettingsEditProfileGenderFragment; the fragment component implements it.
 */
public interface SettingsEditProfileGenderFragment_GeneratedInjector {
    void injectSettingsEditProfileGenderFragment(SettingsEditProfileGenderFragment settingsEditProfileGenderFragment);
}
