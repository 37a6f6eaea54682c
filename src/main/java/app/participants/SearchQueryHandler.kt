/*
 * Writes each new search text into the view model's query value.
 */
package app.participants

import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment

val SearchParticipantsFragment.onSearchQueryChanged: (String) -> Unit
    get() = { query ->
        viewModel.query.value = query
    }
