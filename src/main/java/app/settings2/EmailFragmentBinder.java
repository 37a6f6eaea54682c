/*
 * Callback contract through which an email settings fragment is handed to an implementer.
 */
package app.settings2;

import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment;

public interface EmailFragmentBinder {
    void bindFragment(SettingsEditProfileEmailFragment fragment);
}
