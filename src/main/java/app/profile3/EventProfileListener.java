/*
 * Contract for code that acts on an EventProfileFragment passed to handleEventProfile.
 */
package app.profile3;

import nu.veldezo.event_core.feature.profile.EventProfileFragment;

public interface EventProfileListener {
    void handleEventProfile(EventProfileFragment fragment);
}
