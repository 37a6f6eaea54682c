/*
 * Single-method contract for navigating from a search-participants fragment.
 */
package app.participants;

import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment;

public interface SearchParticipantsNavigator {
    void navigate(SearchParticipantsFragment searchParticipantsFragment);
}
