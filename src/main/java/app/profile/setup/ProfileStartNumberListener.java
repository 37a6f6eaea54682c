/*
 * Callback interface with one method that receives the start-number setup fragment.
 */
package app.profile.setup;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment;

public interface ProfileStartNumberListener {
    void onProfileStartNumber(ProfileSetupStartNumberFragment fragment);
}
