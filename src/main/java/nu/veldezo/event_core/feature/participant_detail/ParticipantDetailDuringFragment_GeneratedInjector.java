package nu.veldezo.event_core.feature.participant_detail;

/** Injects ParticipantDetailDuringFragment; the fragment component implements it. */
public interface ParticipantDetailDuringFragment_GeneratedInjector {
    void injectParticipantDetailDuringFragment(ParticipantDetailDuringFragment participantDetailDuringFragment);
}
