/*
 * Callback that receives a ProfileSetupNotificationsFragment through its single attach method.
 */
package app.profile.setup;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;

public interface ProfileSetupNotificationsFragmentCallback {
    void attach(ProfileSetupNotificationsFragment fragment);
}
