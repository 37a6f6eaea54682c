package nu.veldezo.event_core.feature.settings.editprofile.startnumber;

/**
 * Injects SettingsEditProfileStartNumberFragment; the fragment component implements it.
 */
public interface SettingsEditProfileStartNumberFragment_GeneratedInjector {
    void injectSettingsEditProfileStartNumberFragment(SettingsEditProfileStartNumberFragment settingsEditProfileStartNumberFragment);
}
