/*
 * Callback that receives a ProfileSetupImageFragment through its single attach method.
 */
package app.profile.setup;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

public interface ProfileSetupImageFragmentCallback {
    void attach(ProfileSetupImageFragment fragment);
}
