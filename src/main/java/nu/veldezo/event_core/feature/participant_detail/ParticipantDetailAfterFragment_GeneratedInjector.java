package nu.veldezo.event_core.feature.participant_detail;

/** Injects ParticipantDetailAfterFragment; the fragment component implements it. */
public interface ParticipantDetailAfterFragment_GeneratedInjector {
    void injectParticipantDetailAfterFragment(ParticipantDetailAfterFragment participantDetailAfterFragment);
}
