/*
 * Contract for code that acts on a GlobalProfileFragment passed to handleGlobalProfile.
 */
package app.profile3;

import nu.veldezo.event_core.feature.profile.GlobalProfileFragment;

public interface GlobalProfileListener {
    void handleGlobalProfile(GlobalProfileFragment fragment);
}
