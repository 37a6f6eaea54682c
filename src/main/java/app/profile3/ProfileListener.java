/*
 * Contract for code that acts on a ProfileFragment passed to handleProfile.
 */
package app.profile3;

import nu.veldezo.event_core.feature.profile.ProfileFragment;

public interface ProfileListener {
    void handleProfile(ProfileFragment fragment);
}
