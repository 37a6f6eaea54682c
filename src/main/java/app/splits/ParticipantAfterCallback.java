/*
 * Single-method interface that receives a ParticipantDetailAfterFragment through
 * onAfterFragmentReady.
 */
package app.splits;

import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailAfterFragment;

public interface ParticipantAfterCallback {
    void onAfterFragmentReady(ParticipantDetailAfterFragment participantDetailAfterFragment);
}
