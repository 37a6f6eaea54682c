/*
 * Callback that receives a ProfileSetupRoleFragment through its single attach method.
 */
package app.profile.setup;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment;

public interface ProfileSetupRoleFragmentCallback {
    void attach(ProfileSetupRoleFragment fragment);
}
