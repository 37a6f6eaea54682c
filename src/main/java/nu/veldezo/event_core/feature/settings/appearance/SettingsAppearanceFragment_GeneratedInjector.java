package nu.veldezo.event_core.feature.settings.appearance;

/**
 * Injects SettingsAppearanceFragment; the fragment component implements it.
 */
public interface SettingsAppearanceFragment_GeneratedInjector {
    void injectSettingsAppearanceFragment(SettingsAppearanceFragment settingsAppearanceFragment);
}
