package nu.veldezo.event_core.feature.participant_detail;

/** Injects ParticipantDetailBottomSheetFragment; the fragment component implements it. */
public interface ParticipantDetailBottomSheetFragment_GeneratedInjector {
    void injectParticipantDetailBottomSheetFragment(ParticipantDetailBottomSheetFragment participantDetailBottomSheetFragment);
}
