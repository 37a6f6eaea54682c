package pincode.ui;

import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment;

/**
 * Single-method callback that hands the pin-code settings fragment to its implementer.
 */
public interface PinCodeActionListener {
    void onPinCodeAction(SettingsPinCodeFragment dialog);
}
