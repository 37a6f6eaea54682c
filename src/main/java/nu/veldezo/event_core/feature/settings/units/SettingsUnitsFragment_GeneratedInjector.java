package nu.veldezo.event_core.feature.settings.units;

/**
 * Injects SettingsUnitsFragment; the fragment component implements it.
 */
public interface SettingsUnitsFragment_GeneratedInjector {
    void injectSettingsUnitsFragment(SettingsUnitsFragment settingsUnitsFragment);
}
