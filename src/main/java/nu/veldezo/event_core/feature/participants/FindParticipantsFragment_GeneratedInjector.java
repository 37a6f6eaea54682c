package nu.veldezo.event_core.feature.participants;

/** Injects FindParticipantsFragment; the fragment component implements it. */
public interface FindParticipantsFragment_GeneratedInjector {
    void injectFindParticipantsFragment(FindParticipantsFragment findParticipantsFragment);
}
