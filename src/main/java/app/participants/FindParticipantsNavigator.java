/*
 * Single-method contract for navigating from a find-participants fragment.
 */
package app.participants;

import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;

public interface FindParticipantsNavigator {
    void navigate(FindParticipantsFragment findParticipantsFragment);
}
