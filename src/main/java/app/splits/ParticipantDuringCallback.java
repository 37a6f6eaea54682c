/*
 * Single-method interface that receives a ParticipantDetailDuringFragment through
 * onDuringFragmentReady.
 */
package app.splits;

import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailDuringFragment;

public interface ParticipantDuringCallback {
    void onDuringFragmentReady(ParticipantDetailDuringFragment participantDetailDuringFragment);
}
