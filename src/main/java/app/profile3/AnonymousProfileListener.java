/*
 * Contract for code that acts on an AnonymousProfileFragment passed to handleAnonymousProfile.
 */
package app.profile3;

import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment;

public interface AnonymousProfileListener {
    void handleAnonymousProfile(AnonymousProfileFragment fragment);
}
