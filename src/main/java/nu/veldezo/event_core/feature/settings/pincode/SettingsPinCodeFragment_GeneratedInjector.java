package nu.veldezo.event_core.feature.settings.pincode;

/**
 * Injects SettingsPinCodeFragment; the fragment component implements it.
 */
public interface SettingsPinCodeFragment_GeneratedInjector {
    void injectSettingsPinCodeFragment(SettingsPinCodeFragment settingsPinCodeFragment);
}
