/*
 * Single-method interface that receives a ParticipantDetailBeforeFragment through
 * onBeforeFragmentReady.
 */
package app.splits;

import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBeforeFragment;

public interface ParticipantBeforeCallback {
    void onBeforeFragmentReady(ParticipantDetailBeforeFragment participantDetailBeforeFragment);
}
