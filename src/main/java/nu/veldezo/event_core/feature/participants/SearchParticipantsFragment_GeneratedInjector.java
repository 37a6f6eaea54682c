package nu.veldezo.event_core.feature.participants;

/** Injects SearchParticipantsFragment; the fragment component implements it. */
public interface SearchParticipantsFragment_GeneratedInjector {
    void injectSearchParticipantsFragment(SearchParticipantsFragment searchParticipantsFragment);
}
