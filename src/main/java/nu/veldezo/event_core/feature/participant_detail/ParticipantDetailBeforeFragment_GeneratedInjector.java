package nu.veldezo.event_core.feature.participant_detail;

/** Injects ParticipantDetailBeforeFragment; the fragment component implements it. */
public interface ParticipantDetailBeforeFragment_GeneratedInjector {
    void injectParticipantDetailBeforeFragment(ParticipantDetailBeforeFragment participantDetailBeforeFragment);
}
