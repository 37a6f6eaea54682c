/*
 * Callback interface with one method taking the settings start-number editing fragment.
 */
package app.settings.editprofile2;

import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment;

public interface SettingsStartNumberListener {
    void onSettingsStartNumber(SettingsEditProfileStartNumberFragment fragment);
}
