package nu.veldezo.event_core.feature.settings.editprofile.country;

/**
 * Injects SettingsEditProfileCountryFragment; the fragment component implements it.
 */
public interface SettingsEditProfileCountryFragment_GeneratedInjector {
    void injectSettingsEditProfileCountryFragment(SettingsEditProfileCountryFragment settingsEditProfileCountryFragment);
}
