/*
 * Single-method interface that receives a ParticipantDetailBottomSheetFragment through
 * onBottomSheetReady.
 */
package app.splits;

import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;

public interface ParticipantBottomSheetCallback {
    void onBottomSheetReady(ParticipantDetailBottomSheetFragment participantDetailBottomSheetFragment);
}
