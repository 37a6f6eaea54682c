/*
 * Callback that receives a ProfileSetupFragment through its single attach method.
 */
package app.profile.setup;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment;

public interface ProfileSetupFragmentCallback {
    void attach(ProfileSetupFragment fragment);
}
