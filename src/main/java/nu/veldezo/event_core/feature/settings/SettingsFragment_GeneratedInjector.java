package nu.veldezo.event_core.feature.settings;

/**
 * Injects SettingsFragment; the fragment component implements it.
 */
public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
